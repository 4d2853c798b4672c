/*
 * Wraps a Handler bound to the main looper, so that code on any thread can post work to the main
 * thread. The shared instance field is filled in lazily by its callers.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 与主线程通信
 */
public class MainHandler {

    // 由调用方延迟创建的实例
    public static MainHandler instance;
    // 主线程Handler
    public Handler handler;

    public MainHandler() {
        synchronized (MainHandler.class) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
    }

}
