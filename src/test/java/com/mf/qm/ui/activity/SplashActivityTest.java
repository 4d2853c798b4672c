/*
 * Robolectric tests of the splash screen's first-run consent flow. With no stored consent, the
 * screen shows a dialog whose text links the user agreement and the privacy policy to
 * WebviewNoInteract. Agreeing stores "1" under key_show_pravite, opens HomeActivity and finishes;
 * refusing finishes and stores nothing. Once consent is stored, no dialog appears and home opens
 * after about two seconds. consent reads the flag, and link taps one link inside the dialog text.
 */
package com.mf.qm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.mf.qm.Backend;
import com.mf.qm.mmybbqm.R;
import com.mf.qm.ui.web.WebviewNoInteract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.config.AgreementUrls;
import app.session.UserManager;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends Backend {
    private static String consent() {
        // Reads the stored flag, falling back to "0" when it was never written.
        return UserManager.SingletonHolder.INSTANCE.getString("key_show_pravite", "0", false);
    }

    /** Taps the consent text's link on this title; the web screen's url and data. */
    private static String link(SplashActivity splash, View root, String title) {
        TextView content = root.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The span is taken at the first character of the first match of the title; if the title
        // is absent or not linked, the array is empty and [0] throws.
        int at = text.toString().indexOf(title);
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(content);
        Intent web = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebviewNoInteract.class.getName(), web.getComponent().getClassName());
        // The query is cut from the first '?', so only the base URL is compared, e.g. "u?x=1"
        // becomes "u"; the result reads "<url> <data>".
        return web.getStringExtra("url").replaceAll("\\?.*", "") + " " + web.getStringExtra("data");
    }

    @Test
    public void firstLaunchAsksConsentThenOpensHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        assertTrue(Backend.findText(root, "提示") != null);
        // Both links must open the web screen with its title bar shown.
        assertEquals(AgreementUrls.userAgreementUrl + " {\"showTitle\":\"1\"}", link(splash, root, "《用户协议》"));
        assertEquals(AgreementUrls.privacyUrl + " {\"showTitle\":\"1\"}", link(splash, root, "《隐私政策》"));
        Backend.findText(root, "同意").performClick();
        assertEquals("1", consent());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingClosesAndStoresNothing() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Backend.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不使用").performClick();
        assertTrue(splash.isFinishing());
        // The flag is still the default "0", so the consent question stays unanswered.
        assertEquals("0", consent());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterLaunchGoesHomeAfterTwoSeconds() {
        UserManager.SingletonHolder.INSTANCE.putString("key_show_pravite", "1", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With consent already "1", no dialog is created at all.
        assertNull(ShadowDialog.getLatestDialog());
        // At 1.9 s the screen is still up; 200 ms later (2.1 s) home has started, which puts the
        // delay between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
