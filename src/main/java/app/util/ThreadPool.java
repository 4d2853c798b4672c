/*
 * Holder singleton around a cached thread pool that starts threads on demand and reuses idle ones.
 * The pool is created when ThreadPoolHolder is first touched, and class initialization ensures
 * this happens only once, even under concurrent first access.
 */
package app.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 使用方式
 * <pre>
 * ThreadPool.ThreadPoolHolder.instance.executor.execute(new Runnable() {
 *
 *          &#064;Override
 *          public void run() {
 *              // 执行任务
 *          }
 *     });
 * </pre>
 */
public class ThreadPool {

    public ExecutorService executor;

    private ThreadPool() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
    }

    public static class ThreadPoolHolder {
        public static ThreadPool instance = new ThreadPool();
    }
}
