package app.net.request;

// 请求包装类，用于持有 NetTask 对象
public class RequestWrapper {

    // 被包装的 NetTask 对象
    public NetTask task;

}
