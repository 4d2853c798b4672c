/*
 * Robolectric checks of the shared refreshable list layout. assertList is also called by
 * OrderActivityTest. It verifies the refresh header and footer types, a three-row adapter and the
 * transparent divider. For a page on screen it also checks a 10dp gap under every row but the
 * last, and that both a refresh pull and a load-more pull settle back to rest. The test starts
 * each record screen, finds its title, runs assertList on its binding and presses back to finish
 * it.
 */
package com.mf.qm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bririvan.cc.commom.base.ui.BririVanBaseActivity;
import com.mf.qm.Backend;
import com.mf.qm.databinding.LayoutOrderViewBinding;
import com.mf.qm.mmybbqm.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.divider.DividerDecoration;

@RunWith(RobolectricTestRunner.class)
public class RecordListsTest extends Backend {
    /** A refreshable list of three rows, 10dp transparent gaps between them, whose pulls end (when shown). */
    static void assertList(Object binding, boolean shown) {
        // Callers pass untyped binding fields; a screen whose binding is another type fails here
        // with a ClassCastException.
        LayoutOrderViewBinding page = (LayoutOrderViewBinding) binding;
        assertTrue(page.refreshLayout.getRefreshHeader() instanceof ClassicsHeader);
        assertTrue(page.refreshLayout.getRefreshFooter() instanceof ClassicsFooter);
        RecyclerView list = page.orderList;
        assertEquals(3, list.getAdapter().getItemCount());
        // The divider is expected to be the list's first decoration; index 0 fails if no
        // decoration was added.
        DividerDecoration gap = (DividerDecoration) list.getItemDecorationAt(0);
        // Only the colour for position 0 is sampled.
        assertEquals(Color.TRANSPARENT, gap.colorProvider.getColor(0, list));
        // With shown false neither loop runs, so pages not on screen are checked only for the
        // parts above.
        for (int i = 0; shown && i < 3; i++) {
            list.scrollToPosition(i); // rows are tall: bring each one in to lay it out
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            View row = list.getLayoutManager().findViewByPosition(i);
            // 10dp converted to pixels and rounded to the nearest, e.g. 15 at density 1.5 or 10 at
            // density 1.
            int dp10 = Math.round(10 * list.getResources().getDisplayMetrics().density);
            // Rows 0 and 1 get the gap below them and row 2, the last, gets 0, so the gap falls
            // only between rows.
            assertEquals(i < 2 ? dp10 : 0, list.getLayoutManager().getBottomDecorationHeight(row));
        }
        for (int pull = 0; shown && pull < 2; pull++) { // a pull down, then up, ends and comes to rest
            // Each call must report that it started; pull 0 refreshes from the top and pull 1
            // loads more from the bottom.
            assertTrue(pull == 0 ? page.refreshLayout.autoRefresh() : page.refreshLayout.autoLoadMore());
            // Advancing the main looper's clock by five seconds lets the pull finish and its
            // animations complete before the state is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(RefreshState.None, page.refreshLayout.getState());
        }
    }

    private static void check(Class<? extends Activity> type, String title) {
        // launch hands back the screen typed as the base activity, so its binding field can be
        // passed to assertList.
        BririVanBaseActivity<?> screen = Backend.launch(new Intent(RuntimeEnvironment.getApplication(), type));
        assertNotNull(Backend.findText(screen.getWindow().getDecorView(), title));
        assertList(screen.binding, true);
        screen.findViewById(R.id.simple_back).performClick();
        // The back view must finish the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void recordAndCollectionLists() {
        // All three screens run in one test, so a failure on one skips the checks of those after
        // it.
        check(CollecttionNameBaseActivity.class, "备选名字");
        check(CreateNameRecordBaseActivity.class, "起名记录");
        check(JieNameRecordBaseActivity.class, "解名记录");
    }
}
