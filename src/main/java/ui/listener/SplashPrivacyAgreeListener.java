/*
 * Dialog button handler for the splash privacy prompt. It stores "1" under key_show_pravite
 * through the user manager, then dismisses the dialog. It then opens HomeActivity and finishes the
 * splash screen.
 */
package ui.listener;

import android.content.DialogInterface;
import android.content.Intent;

import app.session.UserManager;

import com.mf.qm.mmybbqm.R;
import com.mf.qm.ui.activity.HomeActivity;
import com.mf.qm.ui.activity.SplashActivity;

public class SplashPrivacyAgreeListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashPrivacyAgreeListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int position) {
        UserManager.SingletonHolder.INSTANCE.putString("key_show_pravite", "1", false);
        dialogInterface.dismiss();
        activity.startActivity(new Intent(activity, HomeActivity.class));
        // Must run right after startActivity so these launcher enter and exit animations apply to
        // that transition.
        activity.overridePendingTransition(R.anim.anim_luncher_alpha_enter, R.anim.anim_luncher_alpha_exit);
        activity.finish();
    }
}
