/*
 * Holds the engine singleton in Holder.INSTANCE; init fills clientBuilder and controller, sharing
 * one NetControllerImpl through its static mInstance.
 */
package app.net.request;

import app.net.model.Marker;

// 网络引擎类，通过 Holder 持有单例，负责创建客户端构造器和网络控制器。
public class NetEngine {

    // 客户端构造器
    public Marker clientBuilder;

    // 网络控制器
    public NetController controller;

    // 初始化网络引擎，设置clientBuilder，并创建（或复用）NetControllerImpl 单例作为controller
    public final void init() {
        clientBuilder = new Marker();
        // Reusing mInstance means repeated init calls keep the same controller.
        if (NetControllerImpl.mInstance == null) {
            NetControllerImpl.mInstance = new NetControllerImpl();
        }
        controller = NetControllerImpl.mInstance;
    }

    // 静态内部类，用于持有NetEngine单例实例
    public static class Holder {
        public static final NetEngine INSTANCE = new NetEngine();
    }
}
