/*
 * Presenter for a RefreshView that adds nothing beyond the shared request parameters;
 * LoginCallback and SmsCodeCallback report to its view.
 */
package app.presenter;

import android.content.Context;

import mvp.view.RefreshView;

public class LoginPresenter extends BaseRequestPresenter<RefreshView> {

    public LoginPresenter(Context context) {
        super(context);
    }

}
