/*
 * Button handler that dismisses the dialog and then finishes every activity tracked by
 * ActivityStackManager. ResponseDispatcher attaches it for code 803.
 */
package app.net.presenter;

import android.content.DialogInterface;

import app.common.ActivityStackManager;

public final class ExitAppClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // 关闭所有界面
        ActivityStackManager.getInstance().finishAll();
    }
}
