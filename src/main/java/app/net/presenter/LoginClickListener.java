/*
 * Button handler that dismisses the dialog and then asks the captured PresenterView to start
 * login. A null view only dismisses. ResponseDispatcher creates it for codes 102 and 103.
 */
package app.net.presenter;

import android.content.DialogInterface;

public final class LoginClickListener implements DialogInterface.OnClickListener {
    /**
     * 视图
     */
    public final PresenterView view;

    public LoginClickListener(PresenterView view) {
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // 通知视图进行登录
        if (view != null) {
            view.onLoginRequired();
        }
    }
}
