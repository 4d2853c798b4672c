/*
 * Handles the confirm button of the home fragment's version dialog. The dialog closes, and when
 * needConfirm is set, every tracked activity is finished.
 */
package app.naming.ui;

import android.view.View;

import app.common.ActivityStackManager;
import app.user.AppPreferences;
import app.session.UserManager;

public class UpdateConfirmClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final boolean needConfirm;

    public UpdateConfirmClickListener(HomeFragment fragment, boolean needConfirm) {
        this.fragment = fragment;
        this.needConfirm = needConfirm;
    }

    @Override
    public void onClick(View view) {
        fragment.versionDialog.dismiss();
        if (needConfirm) {
            ActivityStackManager.getInstance().finishAll();
        }
        // remember when the update prompt was last answered
        long currentTimeMillis = System.currentTimeMillis();
        AppPreferences preferences = AppPreferences.getInstance(UserManager.SingletonHolder.INSTANCE.appContext);
        preferences.prefs.edit().putLong("key_version_update", currentTimeMillis).apply();
    }
}
