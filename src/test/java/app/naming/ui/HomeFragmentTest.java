package app.naming.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.contrarywind.view.WheelView;
import com.mf.qm.Backend;
import com.mf.qm.databinding.FragmentCreateNameBinding;
import com.mf.qm.mmybbqm.R;
import com.mf.qm.ui.activity.HomeActivity;
import com.mf.qm.ui.activity.LoginActivity;
import com.mf.qm.widgets.ratingstar.RatingStarView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.event.EventMessage;
import app.naming.widget.BirthDatePicker;
import app.user.AppPreferences;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends Backend {
    HomeActivity home;
    HomeFragment page;
    FragmentCreateNameBinding b;
    /**
     * Copy of the server's home data taken before each test; restore() writes it back.
     */
    JSONObject saved;

    @Before
    public void reset() throws Exception {
        saved = (JSONObject) Backend.server.homeData().clone();
    }

    @After
    public void restore() {
        // The map is cleared first so keys a test added, such as "update", are removed and not
        // merely overwritten.
        Backend.server.homeData().clear();
        Backend.server.homeData().putAll(saved);
    }

    void open() {
        // setup() takes the activity through create, start and resume, so the fragment is attached
        // before the wait below starts.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        page = (HomeFragment) home.createNameFragment;
        // The comment list gets an adapter only once the home data reply has been bound, so this
        // waits for the first load to finish; b is taken only afterwards.
        Backend.await(() -> page.binding.commentList.getAdapter() != null);
        b = page.binding;
    }

    /** Runs the action and waits for the home data it reloads. */
    void reloaded(Runnable action) {
        // Each reload of the home data installs a new adapter instance, so a change of identity
        // shows the reload has finished; open() must have run first.
        Object old = b.commentList.getAdapter();
        action.run();
        Backend.await(() -> b.commentList.getAdapter() != old);
    }

    String next() {
        // getNextStartedActivity consumes the intent, so each call reports a different started
        // screen, and it is null when nothing was started.
        Intent intent = shadowOf(home).getNextStartedActivity();
        // An intent with no component is an implicit one, such as a browser URL, so its data
        // string is returned; the web screen reports its "url" extra, and any other screen its
        // class name.
        return intent.getComponent() == null ? intent.getDataString()
                : intent.getComponent().getClassName().endsWith("WebviewNoInteract")
                ? intent.getStringExtra("url") : intent.getComponent().getClassName();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Turns the wheel as a finger drag does. */
    static void spin(WheelView wheel, int index) {
        // The drag distance treats each wheel item as 36 dp, and the sign follows the direction:
        // from item 0 to index 90 at density 1 gives dy = -3240 px, an upward drag that moves to
        // later items.
        float dy = (wheel.getCurrentItem() - index) * 36 * wheel.getResources().getDisplayMetrics().density;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // DOWN starts at y 0, and MOVE and UP both land at dy, so the wheel sees one straight
            // drag ending at the target offset.
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, action == MotionEvent.ACTION_DOWN ? 0 : dy, 0));
        }
    }

    /** Opens the picker from the date field and turns its wheels; month -4 is a leap 4th month. */
    BirthDatePicker pick(int year, int month, int day, int hourItem) {
        // The picker opens from the date field's click, so page.datePicker is read only after this
        // click.
        b.etDate.getRightEdit().performClick();
        BirthDatePicker picker = page.datePicker;
        // The year wheel starts at 1900, so 1990 is item 90.
        spin(picker.binding.year, year - 1900);
        // indexOf is used because the months list can hold negative entries for leap months, so a
        // month's position does not follow from its number.
        spin(picker.binding.month, picker.wheel.months.indexOf(month));
        spin(picker.binding.day, day - 1);
        // The hour wheel is given a raw item index: item 0 is the unknown hour and item n means
        // hour n - 1, so item 5 becomes hour 4.
        spin(picker.binding.hour, hourItem);
        return picker;
    }

    String params() {
        // Joining the six request parameters into one string lets a single assertion show every
        // field when a check fails.
        return String.join("|", page.params.get("year"), page.params.get("month"), page.params.get("day"),
                page.params.get("hour"), page.params.get("isyunyue"), page.params.get("datetype"));
    }

    @Test
    public void homeShowsBannersReviewsAndReloadsAfterLogin() throws Exception {
        // Review times are in seconds, so each age below is subtracted from the current second.
        long now = System.currentTimeMillis() / 1000;
        // The ages sit on each side of the relative-time boundaries: 59 minutes is 3540 s, one
        // hour is 3600 s, 23 hours is 82800 s and one day is 86400 s.
        int[] agos = {0, 60, 3540, 3600, 82800, 86400};
        String[] times = {"刚刚", "1分钟前", "59分钟前", "1小时前", "23小时前", "1天前"};
        JSONArray reviews = new JSONArray();
        for (int ago : agos) {
            reviews.add(JSON.parseObject("{nick_name:'n" + ago + "',content:'c" + ago + "',score:'4.5',time_review:" + (now - ago) + "}"));
        }
        Backend.server.homeData().put("reviews", reviews);
        open();
        Backend.await(() -> b.commentList.getChildCount() == agos.length);
        // The star view's rating is a private field, so it is read by reflection.
        Field rating = RatingStarView.class.getDeclaredField("rating");
        rating.setAccessible(true);
        for (int i = 0; i < agos.length; i++) {
            View row = b.commentList.getChildAt(i);
            // All five fields of a row are compared as one string, so a mismatch shows the whole
            // row.
            assertEquals("n" + agos[i] + " c" + agos[i] + " 4.5 " + times[i] + " 4.5", text(row, R.id.nickName) + " "
                    + text(row, R.id.commoneContent) + " " + text(row, R.id.tv_stcore) + " " + text(row, R.id.tv_time)
                    + " " + rating.get(row.findViewById(R.id.rt_stcore)));
        }
        // With no naming record in the home data, the record section stays hidden.
        assertEquals(View.GONE, b.layoutRecord.getVisibility());
        assertEquals(2, b.banner.getRealCount());
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, and those pages are laid
        // out asynchronously, hence the wait.
        RecyclerView pager = (RecyclerView) b.banner.getViewPager2().getChildAt(0);
        Backend.await(() -> pager.getChildCount() > 0);
        assertTrue(pager.getChildAt(0) instanceof ImageView);
        pager.getChildAt(0).performClick();
        assertTrue(next().startsWith(Backend.server.baseUrl() + "page/banner1?"));

        // The recorded requests are cleared after login so awaitRequest can only find the request
        // sent by the reload.
        Backend.login("13800000020");
        Backend.server.requests().clear();
        reloaded(() -> EventBus.getDefault().post(new EventMessage("EVENT_LOGIN_SUCCESS")));
        // The reload after the login event must carry the new user's code as "ucode".
        assertEquals(Backend.server.userFor("13800000020"),
                Backend.awaitRequest("index/data/getQimingHomeData").params.get("ucode"));
    }

    @Test
    public void optionalUpdateShowsAtMostOnceADay() {
        // Type '2' is an optional update that the user can postpone.
        Backend.server.homeData().put("update", JSON.parseObject("{type:'2',content:'修复问题',url_update:'http://up.example/a.apk'}"));
        open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // Each expected text is passed as the message so a failure names the text that is missing.
        for (String shown : new String[]{"版本更新", "当前版本：1", "修复问题", "下次再说"}) {
            assertTrue(shown, Backend.findText(root, shown) != null);
        }
        // Choosing to update opens the download URL and closes the dialog.
        Backend.findText(root, "立即更新").performClick();
        assertEquals("http://up.example/a.apk", next());
        assertFalse(dialog.isShowing());
        // Updating does not start the daily pause, so the next open shows the dialog again.
        open();
        Backend.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下次再说").performClick();
        // Choosing "later" stores the current time in milliseconds; the 5 s window allows for the
        // time the test itself takes.
        long answered = AppPreferences.instance.prefs.getLong("key_version_update", 0);
        assertTrue(Math.abs(System.currentTimeMillis() - answered) < 5000);
        int count = ShadowDialog.getShownDialogs().size();
        // 86340000 ms is one minute short of a day, so no new dialog may appear.
        AppPreferences.instance.prefs.edit().putLong("key_version_update", System.currentTimeMillis() - 86340000).commit();
        open();
        assertEquals(count, ShadowDialog.getShownDialogs().size());
        // 86401000 ms is a day plus one second, so exactly one more dialog appears.
        AppPreferences.instance.prefs.edit().putLong("key_version_update", System.currentTimeMillis() - 86401000).commit();
        open();
        assertEquals(count + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void forcedTipsAndExitNotices() {
        // A "later" answer recorded just now would block an optional update, so the checks below
        // show that forced notices ignore the daily pause.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).prefs.edit()
                .putLong("key_version_update", System.currentTimeMillis()).commit();
        Backend.server.homeData().put("update", JSON.parseObject("{type:'3',content:'必须更新',url_update:'http://up.example/a.apk'}"));
        open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A forced update dialog cannot be dismissed with back or an outside tap.
        assertFalse(shadowOf(dialog).isCancelable());
        Backend.findText(dialog.getWindow().getDecorView(), "立即更新").performClick();
        assertEquals("http://up.example/a.apk", next());
        // Opening the download leaves the forced dialog on screen, so the user can only update or
        // exit.
        assertTrue(dialog.isShowing());
        Backend.findText(dialog.getWindow().getDecorView(), "退出app").performClick();
        assertTrue(home.isFinishing());

        // Type '4' is a notice that closes the app only once it has been acknowledged.
        Backend.server.homeData().put("update", JSON.parseObject("{type:'4',content:'服务升级中'}"));
        open();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Backend.findText(root, "提示") != null && Backend.findText(root, "服务升级中") != null);
        // The activity must still be running while the notice is shown.
        assertFalse(home.isFinishing());
        Backend.findText(root, "我知道了").performClick();
        assertTrue(home.isFinishing());

        // Type '5' closes the app at once, with no dialog to answer.
        Backend.server.homeData().put("update", JSON.parseObject("{type:'5'}"));
        open();
        assertTrue(home.isFinishing());
    }

    @Test
    public void datePickerHidesKeyboardAndWritesTheDate() {
        open();
        InputMethodManager keyboard = home.getSystemService(InputMethodManager.class);
        // Focus is given to the name field first so the keyboard has a view to belong to before
        // the picker hides it.
        shadowOf(home).setCurrentFocus(b.etName.getRightEdit());
        keyboard.showSoftInput(b.etName.getRightEdit(), 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        BirthDatePicker picker = pick(1990, 3, 8, 5);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        assertTrue(picker.isShowing());
        picker.binding.btnSubmit.performClick();
        assertFalse(picker.isShowing());
        // Hour item 5 is shown as 4 o'clock, following the item-minus-one rule in pick().
        assertEquals("1990年3月8日 4时", b.etDate.getRightText());
        // isyunyue is empty for a non-leap date, and datetype is 1 when the picker stays in its
        // default calendar.
        assertEquals("1990|3|8|4||1", params());
        // Hour item 0 is the unknown hour: the field shows "未知" and the request sends -1.
        pick(1990, 3, 8, 0).binding.btnSubmit.performClick();
        assertEquals("1990年3月8日 未知", b.etDate.getRightText());
        assertEquals("1990|3|8|-1||1", params());
    }

    @Test
    public void lunarLeapMonthConvertsBothWays() {
        Backend.login("13800000022");
        open();
        b.etName.setRightText("欧阳");
        b.girl.performClick();
        b.etDate.getRightEdit().performClick();
        // The picker opens in the lunar calendar before the wheels are turned, so month -4 is
        // found in the lunar month list.
        page.datePicker.binding.lunar.performClick();
        // Lunar 2020, leap fourth month, day 1, with hour item 9, which is hour 8.
        BirthDatePicker picker = pick(2020, -4, 1, 9);
        // Switching to solar converts the chosen date, which is why the field then shows May 23.
        picker.binding.solar.performClick();
        picker.binding.btnSubmit.performClick();
        assertEquals("2020年5月23日 8时", b.etDate.getRightText());
        b.etDate.getRightEdit().performClick();
        // Switching back to lunar restores the leap month; the field text leaves the leap mark
        // out, but the request carries isyunyue 1 and datetype 2.
        picker.binding.lunar.performClick();
        picker.binding.btnSubmit.performClick();
        assertEquals("2020年4月1日 8时", b.etDate.getRightText());
        assertEquals("2020|4|1|8|1|2", params());
        reloaded(() -> b.btnCeate.performClick());
        // The record summary does show the leap mark, with a lunar prefix.
        assertEquals("农历：2020年闰4月1日 8时", b.tvDate.getText().toString());
        // A two-character surname is split between text and textSecond, so both are joined here
        // before the sex label.
        assertEquals("欧阳 性别：女", b.text.getText() + "" + b.textSecond.getText() + " " + b.tvSex.getText());
    }

    @Test
    public void createNamesChecksTheFormThenOpensTheResult() {
        open();
        // While logged out, creating names only opens the login screen.
        b.btnCeate.performClick();
        assertEquals(LoginActivity.class.getName(), next());
        // Once logged in, the form is checked in order: surname first, then birth date.
        Backend.login("13800000021");
        b.btnCeate.performClick();
        assertEquals("请输入姓氏", ShadowToast.getTextOfLatestToast());
        b.etName.setRightText("李");
        b.btnCeate.performClick();
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());
        // Picking hour item 5 gives hour 4 in the request; sex 1 is sent because no choice was
        // made.
        pick(1990, 3, 8, 5).binding.btnSubmit.performClick();
        reloaded(() -> b.btnCeate.performClick());
        StandInServer.Request sent = Backend.awaitRequest("index/qiming/qiming");
        assertEquals("李|1|1990|3|8|4|1", String.join("|", sent.params.get("xing"), sent.params.get("sex"),
                sent.params.get("year"), sent.params.get("month"), sent.params.get("day"), sent.params.get("hour"),
                sent.params.get("datetype")));
        String result = next();
        // The record id is the run of digits between "qimingrecordid=" and the next "&" in the
        // result URL.
        String id = result.replaceAll(".*qimingrecordid=(\\d+)&.*", "$1");
        assertTrue(result, result.contains("/index/fsd/index?qimingrecordid=" + id + "&"));
        assertEquals(View.VISIBLE, b.layoutRecord.getVisibility());
        assertEquals("李 公历：1990年3月8日 4时 性别：男", b.text.getText() + " " + b.tvDate.getText() + " " + b.tvSex.getText());
        // The second surname icon is hidden for a one-character surname.
        assertEquals(View.GONE, b.iconSecond.getVisibility());
        // The four pillars shown for 1990-03-08 at hour 4 come from the server's reply.
        assertEquals("庚午 己卯 壬申 壬寅", b.tvBazi.getText().toString());
        b.lookDetail.performClick();
        assertTrue(next().contains("/index/fsd/index?qimingrecordid=" + id + "&"));
        b.more.performClick();
        assertTrue(next().contains("/index/center/qiminglists?"));
    }

    @Test
    public void articleCardsOpenTheirPages() {
        open();
        // Each article card opens its web page on the articles host, with a query string appended.
        b.layoutJiangjiu.performClick();
        assertTrue(next().startsWith("http://names.example/index/center/naming?"));
        b.layoutNameOrigin.performClick();
        assertTrue(next().startsWith("http://names.example/index/center/qiyuan?"));
    }
}
