/*
 * Launch screen that either moves on to HomeActivity after two seconds or, until a stored flag
 * reads "1", shows a dialog whose message links two bracketed phrases. A second instance started
 * into an existing task finishes at once. The delayed navigation is kept in a field so onDestroy
 * can cancel it.
 */
package com.mf.qm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.appcompat.app.AppCompatActivity;

import app.session.UserManager;
import app.util.AppUtils;

import lib.common.log.AppLog;

import com.mf.qm.mmybbqm.R;

import ui.dialog.CommonDialog;
import ui.listener.SplashAgreementSpan;
import ui.listener.SplashPrivacyAgreeListener;
import ui.listener.SplashPrivacyCancelListener;
import ui.listener.SplashPrivacySpan;

public class SplashActivity extends AppCompatActivity {
    public static final int defaultCode = 0;

    /**
     * Created while the activity is constructed on the main thread, so the delayed runnable runs
     * there.
     */
    public Handler handler = new Handler();
    public Runnable navigateToHome = new Runnable() {
        @Override
        public void run() {
            // Fade animations are applied, and the splash finishes so Back does not return to it.
            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
            SplashActivity.this.overridePendingTransition(R.anim.anim_luncher_alpha_enter, R.anim.anim_luncher_alpha_exit);
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // When another activity lies below this one in its task, the splash closes before setting
        // any content.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        AppLog.setStatusBarColor(this, 0);
        setContentView(R.layout.activity_splash);

        // Only the exact stored value "1" counts as agreement; a missing key falls back to "0".
        boolean agreed = AppUtils.isEqual(UserManager.SingletonHolder.INSTANCE.getString("key_show_pravite", "0", false), "1");
        if (agreed) {
            handler.postDelayed(navigateToHome, 2000L);
        } else {
            String user = "《用户协议》";
            String privacy = "《隐私政策》";
            // The phrases are passed without brackets, so the resource template must wrap them in
            // brackets for indexOf to find the six-character bracketed forms; otherwise the start
            // is -1 and setSpan throws.
            String msg = getResources().getString(R.string.private_loading_tip_contents, AppUtils.getAppName(getApplicationContext()), "用户协议", "隐私政策", AppUtils.getAppName(getApplicationContext()));

            int userStart = msg.indexOf(user);
            int privacyStart = msg.indexOf(privacy);

            SpannableStringBuilder spanString = new SpannableStringBuilder(msg);

            SplashAgreementSpan userAgreementLink = new SplashAgreementSpan(this);
            spanString.setSpan(userAgreementLink, userStart, userStart + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            SplashPrivacySpan privacyLink = new SplashPrivacySpan(this);
            spanString.setSpan(privacyLink, privacyStart, privacyStart + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


            CommonDialog.Builder mBuilder = new CommonDialog.Builder(this);

            mBuilder.setTitle(R.string.title_tips);
            mBuilder.message = spanString;
            // The positive button carries the cancel listener and the negative button the agree
            // listener; nothing is posted to the handler on this path, so the dialog's buttons
            // decide what follows.
            mBuilder.setPositiveButton(R.string.do_not_use, new SplashPrivacyCancelListener(this));
            mBuilder.setNegativeButton(R.string.lable_agreenment_, new SplashPrivacyAgreeListener(this));


            mBuilder.create().show();
        }
    }

    @Override
    public void onDestroy() {
        // Leaving the splash within the delay opens no home screen later.
        handler.removeCallbacks(navigateToHome);
        super.onDestroy();
    }
}
