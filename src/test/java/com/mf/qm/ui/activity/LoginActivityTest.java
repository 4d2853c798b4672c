/*
 * Drives LoginActivity the way a user reaches it: reset opens HomeActivity, switches to the
 * personal tab, follows its login link and launches the activity that was started. loginBySmsCode
 * walks the local checks in the order the activity applies them, then requests a code from the
 * server, has a wrong code rejected and logs in with the right one. It expects a result, one login
 * event on the EventBus and a stored user that survives dropping the in-memory copies.
 * codeButtonCountsDownAndResets steps the countdown handler by hand through two full rounds.
 */
package com.mf.qm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.mf.qm.Backend;
import com.mf.qm.databinding.ActivityLoginBinding;
import com.mf.qm.mpv.modles.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.event.EventMessage;
import app.naming.ui.PersonalFragment;
import app.session.UserManager;
import app.user.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends Backend {
    /**
     * Eleven digits, so the format check passes, unlike the seven-digit number used later.
     */
    static final String PHONE = "13800000010";
    /**
     * Filled by on only after the test registers this instance; cleanSession replaces the default
     * bus before each test, so no earlier registration carries over.
     */
    final List<String> events = new ArrayList<>();
    LoginActivity login;
    ActivityLoginBinding b;

    @Before
    public void reset() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.binding.flytFootMain.rbPersonal.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((PersonalFragment) home.personalFragment).binding.toLogin.performClick();
        login = Backend.launch(shadowOf(home).getNextStartedActivity());
        b = login.binding;
    }

    /**
     * Called by EventBus for every EventMessage posted while this instance is registered, and
     * records only the event name.
     */
    @Subscribe
    public void on(EventMessage event) {
        events.add(event.event);
    }

    /**
     * Suits checks whose toast appears on the click itself; answers from the server need
     * Backend.await instead.
     */
    void toastAfter(android.view.View button, String text) {
        button.performClick();
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Finds the clickable span over the first character of the title in the agreement label,
     * clicks it, and returns the "url" extra of the activity it started; this throws if the title
     * or span is missing.
     */
    String link(String title) {
        Spanned text = (Spanned) b.lableAgreenment.getText();
        int at = text.toString().indexOf(title);
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(b.lableAgreenment);
        return shadowOf(login).getNextStartedActivity().getStringExtra("url");
    }

    @Test
    public void loginBySmsCode() {
        assertTrue(link("《用户协议》").startsWith("http://app.example/index/center/xieyi?"));
        assertTrue(link("《隐私协议》").startsWith("http://app.example/index/center/yinsi?"));
        b.clientAgreement.performClick();
        // Two clicks toggle the agreement on and off, leaving it unselected for the checks below.
        b.clientAgreement.performClick();
        assertFalse(b.clientAgreement.isSelected());
        // The toasts show the order of checks: the code button needs only a phone, while login
        // checks the agreement, then the phone, then whether a code is present, then that it has
        // four digits.
        toastAfter(b.vcode, "请输入手机号");
        toastAfter(b.btnLogin, "请先阅读并同意用户协议和隐私协议");
        b.clientAgreement.performClick();
        toastAfter(b.btnLogin, "请输入手机号");
        b.etAccount.setRightText(PHONE);
        toastAfter(b.btnLogin, "请输入验证码");
        b.etVcodeInput.setText("123");
        toastAfter(b.btnLogin, "请输入4位验证码");
        // None of the refused clicks reached the server.
        assertTrue(Backend.server.requests().stream().noneMatch(r -> r.path.startsWith("index/send")));

        b.etAccount.setRightText("1380000");
        b.vcode.performClick();
        // The refusal for the seven-digit number is awaited, and the button stays enabled, so no
        // countdown started.
        Backend.await(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(b.vcode.isEnabled());
        b.etAccount.setRightText(PHONE);
        // Requests are cleared so awaitRequest below can only match the send made by this click.
        Backend.server.requests().clear();
        b.vcode.performClick();
        // The button is disabled once the countdown starts.
        Backend.await(() -> !b.vcode.isEnabled());
        assertEquals(PHONE, Backend.awaitRequest("index/send/sendVerifycode").params.get("phone"));
        String code = Backend.server.lastCode(PHONE);
        // Picks a four-digit code that surely differs from the issued one: 1111 if the real code
        // is 0000, otherwise 0000.
        b.etVcodeInput.setText(code.equals("0000") ? "1111" : "0000");
        b.btnLogin.performClick();
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        // Registered only now, so the wrong-code attempt cannot add an event and the list must
        // hold exactly one.
        EventBus.getDefault().register(this);
        b.etVcodeInput.setText(code);
        b.btnLogin.performClick();
        Backend.await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(List.of("EVENT_LOGIN_SUCCESS"), events);
        // an app restart keeps only what was stored
        UserManager.SingletonHolder.INSTANCE.user = null;
        AppPreferences.instance = null;
        UserInfo user = UserManager.SingletonHolder.INSTANCE.getUser();
        assertEquals(Backend.server.userFor(PHONE) + " " + PHONE, user.getUcode() + " " + user.getPhone());
    }

    @Test
    public void codeButtonCountsDownAndResets() {
        b.etAccount.setRightText(PHONE);
        // Two rounds show that a finished countdown can start again from 60.
        for (int round = 0; round < 2; round++) {
            b.vcode.performClick();
            Backend.await(() -> !b.vcode.isEnabled());
            assertEquals("（60S）", b.vcode.getText().toString());
            // the test delivers the timer's ticks itself, as the looper would each second
            Handler ticks = login.countDownTimer.handler;
            // After 60S first appears, 59 ticks bring the label down to 1S; each queued tick is
            // removed before being handled, so it runs once and the handler's next post can be
            // seen.
            for (int second = 59; second >= 1; second--) {
                assertTrue(ticks.hasMessages(0));
                ticks.removeMessages(0);
                ticks.handleMessage(ticks.obtainMessage(0));
                assertEquals("（" + second + "S）", b.vcode.getText().toString());
            }
            // After the 1S tick no further tick is queued; the finish message is queued instead,
            // and handling it restores the label and enables the button.
            assertFalse(ticks.hasMessages(0));
            assertFalse(b.vcode.isEnabled());
            assertTrue(ticks.hasMessages(1));
            ticks.removeMessages(1);
            ticks.handleMessage(ticks.obtainMessage(1));
            assertEquals("获取验证码", b.vcode.getText().toString());
            assertTrue(b.vcode.isEnabled());
        }
    }
}
