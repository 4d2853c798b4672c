package app.naming.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.mf.qm.Backend;
import com.mf.qm.databinding.FragmentJieNameBinding;
import com.mf.qm.mpv.modles.JieNameRecordBean;
import com.mf.qm.ui.activity.HomeActivity;
import com.mf.qm.ui.activity.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import app.event.EventMessage;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class JieNameFragmentTest extends Backend {
    HomeActivity home;
    JieNameFragment page;
    FragmentJieNameBinding b;

    void open() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The fragment is created only when its bottom tab is chosen, so the tab is clicked before
        // the field is read.
        home.binding.flytFootMain.rbJieName.performClick();
        page = (JieNameFragment) home.jieNameFragment;
        // until the first records request has come back
        Backend.await(() -> page.isResumed() && !page.loadingDialog.isShowing());
        b = page.binding;
    }

    String next() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Web screens report their "url" extra; any other screen reports its class name.
        return intent.getComponent().getClassName().endsWith("WebviewNoInteract")
                ? intent.getStringExtra("url") : intent.getComponent().getClassName();
    }

    void toastAfterSubmit(String text) {
        // Each submit with a missing field must end in a toast naming the first empty field.
        b.btnJie.performClick();
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void analyseChecksTheFormThenOpensTheRecord() {
        open();
        // While logged out, submitting only opens the login screen.
        b.btnJie.performClick();
        assertEquals(LoginActivity.class.getName(), next());
        Backend.login("13800000008");
        // The form is checked in order: surname, then given name, then birth date.
        toastAfterSubmit("请输入姓氏");
        b.etSurname.setRightText("李");
        toastAfterSubmit("请输入名字");
        b.etName.setRightText("白");
        toastAfterSubmit("请选择出生日期");
        b.etDate.getRightEdit().performClick();
        // Submitting the picker unchanged writes its default date into the field.
        page.datePicker.binding.btnSubmit.performClick();
        // The request log is cleared so awaitRequest finds only the analysis request below.
        Backend.server.requests().clear();
        b.btnJie.performClick();
        // The detail page opens only after the reply arrives, so the wait ends once the request
        // has finished.
        Backend.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        StandInServer.Request sent = Backend.awaitRequest("index/jieming/jieming");
        // sex 1 and datetype 1 are what the form sends when neither was changed.
        assertEquals("李|白|1|1", sent.params.get("xing") + "|" + sent.params.get("ming") + "|"
                + sent.params.get("sex") + "|" + sent.params.get("datetype"));
        String url = next();
        Backend.await(() -> b.layoutRecord.getVisibility() == View.VISIBLE);
        assertEquals("李白", b.tvJieName.getText().toString());
        // The detail URL carries the id of the record now shown, which ties the opened page to the
        // record section.
        assertTrue(url, url.contains("/index/jieming/jiemingxq?jiemingrecordid="
                + page.latestRecord.getJiemingrecordid() + "&"));
    }

    @Test
    public void latestAnalysisFollowsTheLogin() throws Exception {
        Backend.login("13800000009");
        open();
        // A user with no analyses sees no record section, and its items start nothing when
        // clicked.
        assertEquals(View.GONE, b.layoutRecord.getVisibility());
        b.ziXingYinYi.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        // A record is stored on the server for this user, and the login event then makes the page
        // fetch it.
        seed(Backend.server.userFor("13800000009"));
        EventBus.getDefault().post(new EventMessage("EVENT_LOGIN_SUCCESS"));
        Backend.await(() -> b.layoutRecord.getVisibility() == View.VISIBLE);
        assertEquals("王五", b.tvJieName.getText().toString());
        // The seeded record has no score, so the score field stays empty.
        assertEquals("", b.tvScore.getText().toString());
        assertEquals("点击查看王五的名字详解", b.lableTips.getText().toString());
        String detail = "/index/jieming/jiemingxq?jiemingrecordid=" + page.latestRecord.getJiemingrecordid() + "&";
        // Every analysis item and the detail link open the same record's detail page.
        for (View item : new View[]{b.ziXingYinYi, b.sanCaiWuGe, b.zhouYiGuaXiang, b.shiCiYuYi,
                b.shengXiaoJiXiong, b.baZiWuXing, b.lookDetail}) {
            item.performClick();
            assertTrue(next().contains(detail));
        }
        b.more.performClick();
        assertTrue(next().contains("/index/jieming/jieminglist?"));
        // Switching to a user with no analyses must hide the section again after the login event.
        Backend.login("13800000019");
        EventBus.getDefault().post(new EventMessage("EVENT_LOGIN_SUCCESS"));
        Backend.await(() -> b.layoutRecord.getVisibility() == View.GONE);
    }

    @Test
    public void unscoredRecordShowsNoScore() {
        open();
        // showRecords is called directly with a hand-built record, so no server round trip is
        // involved.
        page.showRecords(Collections.singletonList(record("86")));
        assertEquals("86", b.tvScore.getText().toString());
        page.showRecords(Collections.singletonList(record("0")));
        // A score of "0" counts as no score and is shown as empty text.
        assertEquals("", b.tvScore.getText().toString());
    }

    static JieNameRecordBean.JieNameRecordData record(String fenshu) {
        JieNameRecordBean.JieNameRecordData data = new JieNameRecordBean.JieNameRecordData();
        data.setXing("王");
        data.setMingzi("五");
        data.setFenshu(fenshu);
        return data;
    }

    /** An earlier analysis of this user, as the server keeps it. */
    static void seed(String ucode) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.server.baseUrl() + "index/jieming/jieming").openConnection();
        c.setDoOutput(true);
        // The body is a raw form field named "data" holding JSON; nothing is URL-encoded.
        c.getOutputStream().write(("data={\"ucode\":\"" + ucode + "\",\"xing\":\"王\",\"ming\":\"五\",\"sex\":\"1\"}")
                .getBytes(StandardCharsets.UTF_8));
        // The reply is read to its end so the server has stored the record before the test goes
        // on.
        c.getInputStream().readAllBytes();
    }
}
