/*
 * Shared base for the Robolectric tests. A static initializer starts one StandInServer and
 * publishes its address as the qm.base_url system property. Before each test, the session
 * singletons, the activity stack, the default EventBus, the recorded requests and the package icon
 * are reset. Requests are answered on other threads, so tests poll with await and awaitRequest,
 * which idle the main looper between checks; launch, tap and findText start activities and act on
 * views found by their text.
 */
package com.mf.qm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mf.qm.mmybbqm.R;
import com.mf.qm.mpv.modles.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.common.ActivityStackManager;
import app.session.UserManager;
import app.user.AppPreferences;
import app.user.UserStore;
import standin.StandInServer;

/**
 * Base of the app's tests: the stand-in backend on loopback (the app is pointed at it before its
 * Application starts), a clean session for every test, and waiting for the app's requests to answer.
 */
public abstract class Backend {
    /**
     * One server serves every test class; it is static and never stopped, so recorded requests
     * must be cleared per test, which cleanSession does.
     */
    public static final StandInServer server = new StandInServer();

    static {
        try {
            // start returns the base address; any failure here aborts loading the class and with
            // it every test that extends it.
            System.setProperty("qm.base_url", server.start());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the server once, before the first Application of the tests is created. */
    @BeforeClass
    public static void startBackend() {
    }

    /** Before each test: nobody logged in, no stale activities, subscribers or preferences. */
    @Before
    public void cleanSession() throws Exception {
        // Nulling the static instance, as LoginActivityTest also does to mimic a restart, leaves
        // no preferences object carried over from an earlier test.
        AppPreferences.instance = null;
        UserStore store = UserManager.SingletonHolder.INSTANCE;
        store.user = null;
        store.values.clear();
        // The store is pointed at this test's Application, since Robolectric makes a new one per
        // test while the singleton outlives it.
        store.appContext = RuntimeEnvironment.getApplication();
        ActivityStackManager.getInstance().activities.clear();
        // EventBus keeps its default instance in a private static field; setting it to null by
        // reflection drops every subscriber of an earlier test, so the next getDefault builds an
        // empty bus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        server.requests().clear();
        // Android's package manager hands back the manifest's icon; Robolectric's loads none.
        Application app = RuntimeEnvironment.getApplication();
        // MoreInfoActivityTest compares the logo's bitmap with this same drawable's bitmap.
        shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(), app.getDrawable(R.mipmap.ic_launcher));
    }

    /** Logs a user of this phone in, registered at the stand-in as a login would. */
    public static void login(String phone) {
        UserInfo user = new UserInfo();
        // userFor supplies the user code the server holds for this phone; updateUserInfo then
        // makes this user the logged-in one.
        user.setUcode(server.userFor(phone));
        user.setPhone(phone);
        UserManager.SingletonHolder.INSTANCE.updateUserInfo(user);
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void await(BooleanSupplier condition) {
        // The deadline is ten seconds of wall-clock time; a condition that already holds returns
        // after a single idle, which NameReusltListBaseActivityTest uses with a constant true to
        // flush the looper.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked only after a failed check, so the condition always gets one
            // evaluation after the last idle.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // Sleeping 20 ms lets worker threads progress and post their results before the
                // looper is idled again.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the stand-in has received a request of this path; returns the latest one. */
    public static StandInServer.Request awaitRequest(String path) {
        await(() -> server.requests().stream().anyMatch(r -> r.path.equals(path)));
        // One more idle, so callbacks posted for the matched request run before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        // reduce keeps the last element, so the latest request is returned when several share the
        // path; get cannot fail because await proved one exists.
        return server.requests().stream().filter(r -> r.path.equals(path)).reduce((a, b) -> b).get();
    }

    /** Starts the activity the intent names, as the system would. */
    public static <T extends Activity> T launch(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger's tap on the middle of the view, delivered through its window as a screen does. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Example: a 100x40 view at (10, 200) in its window is tapped at (60, 220).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up go to the root view, so the window's dispatch finds the target by position
        // as with a real touch; the up is stamped 50 ms later, making a short tap.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first visible view under root whose text is the given one, or null. */
    public static TextView findText(View root, String text) {
        // Matches exact text only, and only when the view and all its ancestors are visible;
        // contentEquals also compares styled text.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // The search is depth-first in child order, so the first match in layout order wins;
            // null is returned when nothing matches.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
