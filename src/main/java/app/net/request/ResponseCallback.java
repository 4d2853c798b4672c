package app.net.request;

import com.bririvan.cc.commom.base.bean.CResponse;

/**
 * 网络响应回调接口
 * 泛型参数T表示期望接收的数据类型
 */
public interface ResponseCallback<T> {
    /**
     * 请求成功回调方法
     *
     * @param response 统一的响应数据封装对象
     */
    void onResponse(CResponse<T> response);

    /**
     * 请求失败或异常回调方法
     *
     * @param code   错误代码，标识具体的错误类型
     * @param cause  异常对象，描述具体的错误信息
     * @return 是否已处理该错误
     */
    boolean onError(String code, Throwable cause);
}
