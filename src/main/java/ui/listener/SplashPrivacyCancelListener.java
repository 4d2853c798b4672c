/*
 * Dialog button handler that only finishes the splash activity. Unlike the agree handler, it
 * stores nothing and opens no other screen.
 */
package ui.listener;

import android.content.DialogInterface;

import com.mf.qm.ui.activity.SplashActivity;

public class SplashPrivacyCancelListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashPrivacyCancelListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int position) {
        activity.finish();
    }
}
