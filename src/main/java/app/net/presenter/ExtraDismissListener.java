/*
 * Dialog button handler that only dismisses its dialog; it is the second listener for code 703.
 */
package app.net.presenter;

import android.content.DialogInterface;

public final class ExtraDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
