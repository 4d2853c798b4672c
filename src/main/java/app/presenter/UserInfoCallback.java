/*
 * Merges a fetched UserInfo into the session. It copies the current ucode onto the returned
 * object, stores that object as the current user, and calls retry on the attached view.
 */
package app.presenter;

import com.bririvan.cc.commom.base.bean.CResponse;
import com.mf.qm.mpv.modles.UserInfo;

import app.net.request.ResponseCallback;
import app.session.UserManager;

public class UserInfoCallback implements ResponseCallback<UserInfo> {

    public final UserInfoPresenter presenter;

    public UserInfoCallback(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onError(String error, final Throwable cause) {
        // Errors are ignored, with no logging and no toast.
        return false;
    }

    @Override
    public void onResponse(CResponse<UserInfo> response) {
        if (response.isSuccess() && !response.isNull()) {
            // This is read before updateUserInfo replaces the stored user, and it always overrides
            // any ucode in the response; when logged out it is "", so the stored user gets an
            // empty ucode.
            String ucode = UserManager.SingletonHolder.INSTANCE.getUcode();
            response.data.setUcode(ucode);
            UserManager.SingletonHolder.INSTANCE.updateUserInfo(response.data);
            if (presenter.getView() != null) {
                presenter.getView().retry();
            }
        }
    }
}
