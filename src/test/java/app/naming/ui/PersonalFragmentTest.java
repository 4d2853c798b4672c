/*
 * Robolectric tests for the personal tab in both login states. open() switches to the tab and runs
 * the main looper so the fragment is bound; opens() clicks a view and reduces the started intent
 * to a comparable string. The tests check where each row leads, how the nickname and phone number
 * are shown, the redraw after a login event, and the logout confirmation, which also posts an
 * event that the test collects through its own EventBus subscription.
 */
package app.naming.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import com.mf.qm.Backend;
import com.mf.qm.databinding.FragmentPersonalBinding;
import com.mf.qm.ui.activity.HomeActivity;
import com.mf.qm.ui.activity.LoginActivity;
import com.mf.qm.ui.activity.MoreInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import app.event.EventMessage;
import app.session.UserManager;

@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest extends Backend {
    /**
     * Names of the events the test receives once it registers itself on EventBus.
     */
    final List<String> events = new ArrayList<>();
    HomeActivity home;
    PersonalFragment page;
    FragmentPersonalBinding b;

    @Subscribe
    public void on(EventMessage event) {
        events.add(event.event);
    }

    void open() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.binding.flytFootMain.rbPersonal.performClick();
        // Running the main looper's pending tasks completes the fragment transaction started by
        // the tab click.
        shadowOf(Looper.getMainLooper()).idle();
        page = (PersonalFragment) home.personalFragment;
        b = page.binding;
    }

    /** The page the click opens: the web screen's URL, else the activity class. */
    String opens(View v) {
        v.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        String url = intent.getStringExtra("url");
        // For web screens only the URL before its '?' is kept, so the changing query does not
        // matter, followed by the "data" extra; other screens give their class name.
        return url != null ? url.substring(0, url.indexOf('?')) + " " + intent.getStringExtra("data")
                : intent.getComponent().getClassName();
    }

    View[] rows() {
        // The order matches the page list in loggedInRowsOpenTheirPages, which pairs the two by
        // index.
        return new View[]{b.head, b.contactUs, b.myOrder, b.jieNameRecord, b.createNameRecord, b.beiXuanNames};
    }

    /** The stand-in's avatar is plain pink. */
    boolean pinkHead() {
        return ((BitmapDrawable) b.head.getDrawable()).getBitmap().getPixel(5, 5) == 0xFFFFD6E0;
    }

    /**
     * Logged out means the login prompt shows while the nickname and logout button are hidden.
     */
    boolean loggedOutView() {
        return b.toLogin.isShown() && !b.nickName.isShown() && !b.btnLoginOut.isShown();
    }

    @Test
    public void loggedOutRowsAskForLoginThenALoginRedraws() {
        open();
        assertTrue(loggedOutView() && !pinkHead());
        assertEquals(LoginActivity.class.getName(), opens(b.toLogin));
        for (View row : rows()) {
            assertEquals(LoginActivity.class.getName(), opens(row));
        }
        Backend.login("13800000011");
        String ucode = UserManager.SingletonHolder.INSTANCE.getUcode();
        String info = "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"nick_name\":\"小明\",\"usericon\":\"" + Backend.server.baseUrl() + "img/head.png\"}}";
        // The queued reply follows the app's wire format: forty characters, then the Base64 of the
        // UTF-8 JSON.
        Backend.server.failNextRaw("index/user/xinxi1", 200,
                "0123456789012345678901234567890123456789" + Base64.getEncoder().encodeToString(info.getBytes(StandardCharsets.UTF_8)));
        EventBus.getDefault().post(new EventMessage("EVENT_LOGIN_SUCCESS"));
        // The login event makes the page fetch the profile with the current user code.
        assertEquals(ucode, Backend.awaitRequest("index/user/xinxi1").params.get("ucode"));
        Backend.await(() -> "小明".contentEquals(b.nickName.getText()));
        assertTrue(b.nickName.isShown() && b.btnLoginOut.isShown() && !b.toLogin.isShown());
        // The avatar loads from the URL in the profile reply, so the wait lasts until the pink
        // bitmap appears.
        Backend.await(this::pinkHead);
        // Loading the profile must leave the stored user code unchanged.
        assertEquals(ucode, UserManager.SingletonHolder.INSTANCE.getUcode());
    }

    @Test
    public void loggedInRowsOpenTheirPages() {
        Backend.login("13812345678");
        open();
        // An eleven-digit phone number is shown with its middle four digits masked.
        assertEquals("138****5678", b.nickName.getText().toString());
        String[] pages = {"user/xinxi", "center/contact", "center/orders", "jieming/jieminglist",
                "center/qiminglists", "center/shoucang"};
        for (int i = 0; i < pages.length; i++) {
            // Each row opens its web page with an empty data extra, so the string ends in a space.
            assertTrue(opens(rows()[i]).endsWith("/index/" + pages[i] + " "));
        }
        // The two agreement pages ask the web screen to show a title.
        assertEquals("http://app.example/index/center/xieyi {\"showTitle\":\"1\"}", opens(b.clientAgreement));
        assertEquals("http://app.example/index/center/yinsi {\"showTitle\":\"1\"}", opens(b.yinSiAgreement));
        // The settings button is found by its text and tapped rather than clicked.
        Backend.tap(Backend.findText(b.getRoot(), "设置")); // the word on the settings button
        assertEquals(MoreInfoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void phoneIsMaskedOnlyWhenElevenDigits() {
        Backend.login("13812345678");
        open();
        // Ten digits show no name, eleven characters that are not all digits are shown unmasked,
        // and eleven digits are masked.
        for (String[] phoneShown : new String[][]{{"1381234567", ""}, {"138abcd5678", "138abcd5678"},
                {"13900001111", "139****1111"}}) {
            Backend.login(phoneShown[0]);
            // retry() redraws the page for the user just logged in, without reopening the tab.
            page.retry();
            assertEquals(phoneShown[1], b.nickName.getText().toString());
        }
    }

    @Test
    public void logoutAsksThenClearsTheUser() {
        Backend.login("13800000012");
        open();
        // Registration comes after open() so only events caused by the logout clicks are
        // collected.
        EventBus.getDefault().register(this);
        b.btnLoginOut.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Backend.findText(dialog, "您确定要退出app？") != null);
        // Cancelling closes the dialog and keeps the user logged in.
        Backend.findText(dialog, "取消").performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(UserManager.SingletonHolder.INSTANCE.isLoggedIn() && b.btnLoginOut.isShown());
        b.btnLoginOut.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        Backend.findText(confirm.getWindow().getDecorView(), "确定").performClick();
        assertFalse(confirm.isShowing());
        assertFalse(UserManager.SingletonHolder.INSTANCE.isLoggedIn());
        // Confirming posts exactly one logout event.
        assertEquals(List.of("EVENT_LOGIN_OUT"), events);
        assertTrue(loggedOutView());
    }
}
