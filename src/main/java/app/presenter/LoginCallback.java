/*
 * Handles the login response. On success it reads a ucode from the JSON body and stores a new
 * UserInfo holding that ucode and the phone given at construction as the current user. It then
 * calls showEmpty on the LoginPresenter's view if one is attached. A failed response is shown as a
 * toast.
 */
package app.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.bririvan.cc.commom.base.bean.CResponse;
import com.mf.qm.mpv.modles.UserInfo;

import app.net.request.ResponseCallback;
import app.session.UserManager;
import app.util.ToastUtils;
import lib.common.log.AppLog;

public class LoginCallback implements ResponseCallback<JSONObject> {

    public final LoginPresenter presenter;
    /**
     * The phone number is stored in the new UserInfo; the response body is read only for the
     * ucode.
     */
    public final String phone;

    public LoginCallback(LoginPresenter presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    public boolean onError(String error, final Throwable cause) {
        AppLog.debug("LoginPresenter", cause.getMessage());
        return false;
    }

    @Override
    public void onResponse(CResponse<JSONObject> response) {
        if (response.isSuccess()) {
            // A successful response with no body, or with an empty or missing ucode, does nothing
            // at all: no user is stored, the view is not updated and no toast is shown.
            if (!response.isNull()) {
                String ucode = response.data.getString("ucode");
                if (!TextUtils.isEmpty(ucode)) {
                    UserInfo userInfo = new UserInfo();
                    userInfo.setUcode(ucode);
                    userInfo.setPhone(phone);
                    // A non-null user does not trigger the logout event, which updateUserInfo
                    // posts only for null.
                    UserManager.SingletonHolder.INSTANCE.updateUserInfo(userInfo);
                    if (presenter.getView() != null) {
                        presenter.getView().showEmpty();
                    }
                }
            }
        } else {
            ToastUtils.showText(presenter.context, response.getErrorMessage());
        }
    }
}
