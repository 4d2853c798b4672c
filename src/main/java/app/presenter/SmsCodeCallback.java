/*
 * Handles a response with a String body. A success calls refresh on the LoginPresenter's view if
 * one is attached, and a failure is shown as a toast of its error message.
 */
package app.presenter;

import com.bririvan.cc.commom.base.bean.CResponse;

import app.net.request.ResponseCallback;
import app.util.ToastUtils;
import lib.common.log.AppLog;

public class SmsCodeCallback implements ResponseCallback<String> {

    public final LoginPresenter presenter;

    public SmsCodeCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onError(String error, final Throwable cause) {
        AppLog.debug("LoginPresenter", cause.getMessage());
        return false;
    }

    @Override
    public void onResponse(CResponse<String> response) {
        // Unlike LoginCallback, there is no isNull check, because the body is never read; a
        // success with an empty body still refreshes the view.
        if (response.isSuccess()) {
            if (presenter.getView() != null) {
                presenter.getView().refresh();
            }
        } else {
            ToastUtils.showText(presenter.context, response.getErrorMessage());
        }
    }
}
