/*
 * Robolectric tests for how server replies are routed back to the screen that made the request,
 * using the login screen's SMS-code request. ask() triggers the request and waits for the loading
 * dialog to close, and reply() first queues a given error code, so each test can see which dialog,
 * toast or screen change a reply code or a transport failure produces.
 */
package app.net.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.mf.qm.Backend;
import com.mf.qm.ui.activity.HomeActivity;
import com.mf.qm.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.CommonDialog;
import app.session.UserManager;

/** J15: server replies reach the screen that asked, through the login screen's SMS-code request. */
@RunWith(RobolectricTestRunner.class)
public class ResponseDispatcherTest extends Backend {
    static final String SMS = "index/send/sendVerifycode";

    /** Asks for an SMS code on the login screen; returns the dialog shown for the reply, if any. */
    private static Dialog ask(LoginActivity login) {
        // Clearing the dialog history ensures that the latest dialog afterwards belongs to this
        // request.
        ShadowDialog.reset();
        login.binding.etAccount.setRightText("13800138015");
        login.binding.vcode.performClick();
        // The loading dialog shows as soon as the button is clicked, so the wait below starts from
        // a visible dialog.
        assertTrue(login.loadingDialog.isShowing());
        Backend.await(() -> !login.loadingDialog.isShowing());
        Dialog shown = ShadowDialog.getLatestDialog();
        // Only a CommonDialog counts as a reply dialog; anything else, such as a finished loading
        // dialog, gives null.
        return shown instanceof CommonDialog ? shown : null;
    }

    private static View reply(LoginActivity login, String code) {
        // The queued reply's message is "消息" plus the code, so the dialog or toast can be matched
        // to the code.
        Backend.server.failNext(SMS, code, "消息" + code);
        Dialog dialog = ask(login);
        return dialog == null ? null : dialog.getWindow().getDecorView();
    }

    @Test
    public void codeZeroReachesTheCallback() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ask(login);
        // A success reply leaves the code button disabled, and the request carries the typed phone
        // number.
        assertEquals("13800138015", Backend.server.requests().get(0).params.get("phone"));
        assertFalse(login.binding.vcode.isEnabled());
    }

    @Test
    public void errorCodesShowTheirDialogOrToast() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each pair is a code and the button that closes its dialog.
        for (String[] c : new String[][]{{"101", "我知道了"}, {"104", "我知道了"}, {"702", "确定"}, {"703", "取消"}}) {
            View dialog = reply(login, c[0]);
            assertNotNull(c[0], Backend.findText(dialog, "消息" + c[0]));
            Backend.findText(dialog, c[1]).performClick();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        // Code 703 also offers "确定" next to "取消".
        assertNotNull(Backend.findText(reply(login, "703"), "确定"));
        ShadowDialog.getLatestDialog().dismiss();
        // Code 701 shows its message as a toast instead of a dialog.
        assertEquals(null, reply(login, "701"));
        assertEquals("消息701", ShadowToast.getTextOfLatestToast());
        // Code 103 shows no dialog.
        assertEquals(null, reply(login, "103"));
        // Code 804 closes the screen that asked.
        reply(login, "804");
        assertTrue(login.isFinishing());
    }

    @Test
    public void expiredLoginOffersLoginAndExitClosesAll() {
        Backend.login("13800138016");
        // Code 102 on the home data request means the login has expired.
        Backend.server.failNext("index/data/getQimingHomeData", "102", "登录已失效");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Backend.awaitRequest("index/data/getQimingHomeData");
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        // The user is logged out before the dialog is answered.
        assertFalse(UserManager.SingletonHolder.INSTANCE.isLoggedIn());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Backend.findText(dialog, "登录已失效"));
        Backend.findText(dialog, "去登录").performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Backend.launch(next);
        // Code 803 offers "退出app", which closes every open activity, not only the login screen.
        Backend.findText(reply(login, "803"), "退出app").performClick();
        assertTrue(login.isFinishing() && home.isFinishing());
    }

    @Test
    public void transportAndBodyFailuresToast() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An HTTP 500 toasts its status; an empty 200 body gives the busy message, and a body that
        // cannot be parsed gives the parse error.
        Backend.server.failNextRaw(SMS, 500, "");
        ask(login);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("500："));
        Backend.server.failNextRaw(SMS, 200, "");
        ask(login);
        assertEquals("网络繁忙，请稍后再试！", ShadowToast.getTextOfLatestToast());
        Backend.server.failNextRaw(SMS, 200, "x");
        ask(login);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("parseResponse error"));
        // After failures the code button is enabled again so the user can retry.
        assertTrue(login.binding.vcode.isEnabled());
    }
}
