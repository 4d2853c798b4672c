package app.net.request;

/**
 * 网络请求失败的监听器
 */
public interface RequestCallback {
    /**
     * 请求失败时回调
     *
     * @param task 失败的请求任务
     * @param code 错误代码
     * @param t    异常对象
     * @return 是否已处理该错误（已处理则不提示）
     */
    boolean onFailure(NetTask task, String code, Throwable t);
}
