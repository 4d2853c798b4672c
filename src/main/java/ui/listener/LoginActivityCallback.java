/*
 * Countdown callback that keeps a final reference to the login activity and declares no methods of
 * its own.
 */
package ui.listener;

import app.common.VcodeCountdown;

import com.mf.qm.ui.activity.LoginActivity;

public class LoginActivityCallback implements VcodeCountdown.CountdownCallback {
    public final LoginActivity activity;

    public LoginActivityCallback(LoginActivity activity) {
        this.activity = activity;
    }
}
