/*
 * Base for presenters that run NetTask requests for a PresenterView held only weakly, so a closed
 * screen can be collected while a request is pending. request shows loading, lets the subclass
 * prepare the task, executes it with the shared failure listener and logs it. Failures are posted
 * to the main thread, where loading is hidden and the task's callback decides whether a toast
 * appears.
 */
package app.net.presenter;

import android.content.Context;

import com.bririvan.cc.commom.base.BririVanApplication;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.net.request.NetTask;
import app.net.request.RequestCallback;
import app.net.request.ResponseCallback;
import app.util.MainHandler;
import app.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import lib.common.log.AppLog;

/**
 * 基础presenter
 * @param <V> 视图
 */
public abstract class BasePresenter<V extends PresenterView> {
    public Reference<V> view;
    public Context context;
    public BasePresenter(Context context) {
        this.context = context;
    }
    /**
     * One listener serves every request of this presenter, and it learns which task failed from
     * the onFailure argument.
     */
    public RequestCallback errorListener = new ResponseListener();

    /**
     * attach到视图
     */
    public void attachView(V view) {
        // Because the reference is weak, getView() can return null at any time once the view is
        // collected, so callers re-check it on each use.
        this.view = new WeakReference<>(view);
    }

    /**
     * 进行网络请求
     *
     * @param task 请求任务
     */
    public void request(NetTask task) {
        if (getView() != null) {
            getView().showLoading();
        }
        // performRequest runs before execute, so any changes the subclass makes to the task apply
        // to this request.
        performRequest(task);
        task.execute(this.errorListener);
        logRequest(task);
    }

    /**
     * 与视图解除绑定
     */
    public void detachView() {
        if (this.view != null) {
            this.view.clear();
            this.view = null;
        }
    }

    /**
     * 获取视图
     *
     * @return view
     */
    public V getView() {
        return this.view != null ? this.view.get() : null;
    }

    public abstract void performRequest(NetTask task);

    /**
     * 请求失败时在主线程中通知回调并提示
     */
    public class ResponseListener implements RequestCallback {
        /**
         * 所属的 presenter
         */
        public final BasePresenter<V> owner = BasePresenter.this;

        @Override
        public boolean onFailure(NetTask task, String code, Throwable error) {
            if (MainHandler.instance == null) {
                MainHandler.instance = new MainHandler();
            }
            // View and toast work is posted to the main looper, so it runs on the main thread
            // whichever thread reports the failure. The shared MainHandler is created on the first
            // failure.
            MainHandler.instance.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (getView() != null) {
                        getView().hideLoading();
                    }

                    ResponseCallback responseCallback = task.config.callback;
                    // If the task has no callback, a failure only hides the loading indicator and
                    // shows no message.
                    if (responseCallback != null) {
                        boolean result = responseCallback.onError(code, error);
                        AppLog.d("BasePrensenter", code + "：" + error.getMessage());
                        // 回调未处理时提示错误
                        if (!result) {
                            ToastUtils.showText(BririVanApplication.appContext, code + "：" + error.getMessage());
                        }
                    }

                }
            });
            // Returns false at once, before the posted work has run.
            return false;
        }
    }

    /**
     * Builds the URL and serializes the query params and headers only for this debug log line.
     */
    public void logRequest(NetTask task) {
        String url = task.buildUrl();
        String params = JSON.toJSONString(task.config.queryParams);
        String headers= JSON.toJSONString(task.getHeaders());
        AppLog.d("BasePrensenter", String.format("request>>>url：%s  params：%s  head：%s", url, params, headers));

    }

}
