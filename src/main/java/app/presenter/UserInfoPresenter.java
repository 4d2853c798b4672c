/*
 * Presenter for a BaseView with only the shared request parameters; UserInfoCallback stores its
 * results and notifies its view.
 */
package app.presenter;

import android.content.Context;

import mvp.view.BaseView;

public class UserInfoPresenter extends BaseRequestPresenter<BaseView> {

    public UserInfoPresenter(Context context) {
        super(context);
    }
}
