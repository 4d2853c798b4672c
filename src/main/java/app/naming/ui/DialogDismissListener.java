/*
 * A dialog button handler that closes the dialog and then finishes every activity tracked by the
 * activity stack manager.
 */
package app.naming.ui;

import android.content.DialogInterface;

import app.common.ActivityStackManager;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener(HomeFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ActivityStackManager.getInstance().finishAll();
    }
}
