/*
 * Checks HomeActivity's bottom tabs, its back-to-exit behaviour and its recreation. shown idles
 * the main looper so pending fragment transactions commit, then requires exactly one non-hidden
 * fragment whose view sits directly in fl_content. Tests call it after each tab click to see which
 * fragment is displayed. They use the fragment count to check that switching hides and shows
 * fragments rather than adding them again.
 */
package com.mf.qm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.mf.qm.Backend;
import com.mf.qm.databinding.FragmentCreateNameBinding;
import com.mf.qm.mmybbqm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import app.naming.ui.HomeFragment;
import app.naming.ui.JieNameFragment;
import app.naming.ui.PersonalFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends Backend {
    /** The one fragment shown in fl_content. */
    private static Fragment shown(HomeActivity home) {
        shadowOf(Looper.getMainLooper()).idle();
        // Hidden fragments stay in the manager, so the isHidden filter, not the fragment list
        // itself, tells which tab is on screen.
        List<Fragment> visible = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> !f.isHidden()).collect(Collectors.toList());
        assertEquals(1, visible.size());
        assertEquals(home.findViewById(R.id.fl_content), visible.get(0).getView().getParent());
        return visible.get(0);
    }

    @Test
    public void tabsShowTheirFragmentsAddedOnce() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(home.binding.flytFootMain.rbCreateName.isChecked());
        assertTrue(shown(home) instanceof HomeFragment);
        home.binding.flytFootMain.rbJieName.performClick();
        assertTrue(shown(home) instanceof JieNameFragment);
        home.binding.flytFootMain.rbPersonal.performClick();
        assertTrue(shown(home) instanceof PersonalFragment);
        home.binding.flytFootMain.rbCreateName.performClick();
        assertTrue(shown(home) instanceof HomeFragment);
        // After visiting all three tabs and returning, a count of three means each fragment was
        // added once and reused.
        assertEquals(3, home.getSupportFragmentManager().getFragments().size());

        EditText surname = ((FragmentCreateNameBinding) ((HomeFragment) home.createNameFragment).binding).etName.getRightEdit();
        surname.requestFocus();
        shadowOf(home).setCurrentFocus(surname); // the host does not track focus itself
        InputMethodManager imm = (InputMethodManager) home.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(surname, 0);
        // A down event at pixel (1, 1), outside the focused field, must leave the soft keyboard
        // hidden.
        home.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)); // outside it
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void secondBackWithinTwoSecondsExits() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        home.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100); // the app reads the wall clock
        // The 2.1-second wait puts this press past the two-second window, so it counts as a new
        // first press and shows a second toast; the third press comes within the window and
        // finishes.
        home.dispatchKeyEvent(back);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(home.isFinishing());
        home.dispatchKeyEvent(back);
        assertTrue(home.isFinishing());
    }

    @Test
    public void tabSurvivesRecreationWithoutDuplicates() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().binding.flytFootMain.rbJieName.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity from its saved state, from which the checked
        // tab and its fragment must come back.
        HomeActivity home = controller.recreate().get();
        assertTrue(home.binding.flytFootMain.rbJieName.isChecked());
        assertTrue(shown(home) instanceof JieNameFragment);
        home.binding.flytFootMain.rbCreateName.performClick();
        assertTrue(shown(home) instanceof HomeFragment);
        // HomeFragment and JieNameFragment had been added before recreation; a count of two
        // afterwards means the restored ones were reused rather than joined by fresh copies, and
        // PersonalFragment was never added.
        assertEquals(2, home.getSupportFragmentManager().getFragments().size());
    }
}
