package app.net.request;

// 网络控制器抽象基类
public abstract class NetController {
}
