/*
 * Handles a finished CResponse. It hides the owning presenter's loading indicator and hands the
 * response to the task's callback whatever the outcome. For a failed response, it then reacts to
 * the error code with a dialog, a toast, a session reset or by closing all screens. Any other code
 * gets no reaction beyond the callback. It touches views, dialogs and toasts, so it has to run on
 * the main thread.
 */
package app.net.presenter;

import android.text.TextUtils;

import com.bririvan.cc.commom.base.BririVanApplication;
import com.bririvan.cc.commom.base.bean.CResponse;
import com.mf.qm.mmybbqm.R;

import app.common.ActivityStackManager;
import app.net.request.NetTask;
import app.net.request.ResponseCallback;
import app.session.UserManager;
import app.user.UserStore;
import app.util.ToastUtils;

import lib.common.log.AppLog;

/**
 * Response 分发器
 */
public class ResponseDispatcher implements Runnable {
    public final BasePresenter.ResponseListener listener;
    public final NetTask request;
    public final CResponse response;

    public ResponseDispatcher(BasePresenter.ResponseListener listener, NetTask request, CResponse response) {
        this.listener = listener;
        this.request = request;
        this.response = response;
    }

    @Override
    public void run() {
        if (listener.owner.getView() != null) {
            listener.owner.getView().hideLoading();
        }
        // The callback always runs first, and the code handling below still happens afterwards,
        // whatever the callback does.
        ResponseCallback responseCallback = request.config.callback;
        if (responseCallback != null) {
            // 将响应数据传递给回调
            responseCallback.onResponse(response);
        }

        if (!response.isSuccess()) {
            PresenterView view = listener.owner.getView();
            // 按错误码提示用户
            if (TextUtils.equals(response.code, "101") || TextUtils.equals(response.code, "104")) {
                AppLog.showDialog(response.getErrorMessage(), BririVanApplication.appContext.getString(R.string.i_know), null,
                        new DismissClickListener(), null);
            } else if (TextUtils.equals(response.code, "102") || TextUtils.equals(response.code, "103")) {
                // Only a logged-in session is reset and prompted; when no user is logged in, these
                // codes produce no reaction here.
                if (UserManager.SingletonHolder.INSTANCE.isLoggedIn()) {
                    // 清除数据，再提示登录
                    UserStore userStore = UserManager.SingletonHolder.INSTANCE;
                    userStore.setUser(null);
                    // The user and the stored values are both cleared before the dialog appears,
                    // so the session ends even if the button is never tapped.
                    userStore.values.clear();
                    // view was read before the reset and may be null; in that case the listener
                    // only dismisses the dialog.
                    AppLog.showDialog(response.getErrorMessage(), BririVanApplication.appContext.getString(R.string.to_login), null,
                            new LoginClickListener(view), null);
                }

            } else if (TextUtils.equals(response.code, "701")) {
                ToastUtils.showText(BririVanApplication.appContext, response.getErrorMessage());
            } else if (TextUtils.equals(response.code, "702")) {
                AppLog.showDialog(response.getErrorMessage(), BririVanApplication.appContext.getString(R.string.confirm), null,
                        new ConfirmDismissListener(), null);

            } else if (TextUtils.equals(response.code, "703")) {
                // Both buttons only dismiss, so the choice has no effect beyond closing the
                // dialog.
                AppLog.showDialog(response.getErrorMessage(), BririVanApplication.appContext.getString(R.string.confirm),
                        BririVanApplication.appContext.getString(R.string.cancle), new CancelDismissListener(), new ExtraDismissListener());

            } else if (TextUtils.equals(response.code, "803")) {
                AppLog.showDialog(response.getErrorMessage(), BririVanApplication.appContext.getString(R.string.exit_app), null,
                        new ExitAppClickListener(), null);

            } else if (TextUtils.equals(response.code, "804")) {
                // 关闭所有界面
                ActivityStackManager.getInstance().finishAll();

            }
        }
    }
}
