/*
 * Robolectric tests of the order screen, which holds three list pages in a ViewPager under a row
 * of titles. The first test starts the activity and then drives it with title taps, a direct pager
 * move and the back button. After each step it checks the pager index, the activity's currentTab,
 * each page's firstLoad flag and the title colours. The second test checks that every row of the
 * first page is laid out with the naming row and reports the CREATE_NAME view type. Page content
 * is checked through RecordListsTest.assertList.
 */
package com.mf.qm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mf.qm.Backend;
import com.mf.qm.databinding.LayoutOrderViewBinding;
import com.mf.qm.mmybbqm.R;
import com.mf.qm.mpv.modles.OrderData;
import com.mf.qm.ui.layout.busi.OrderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest extends Backend {
    @Test
    public void tabsAndSwipesChangeAndReadyThePage() {
        OrderActivity orders = Backend.launch(new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class));
        View root = orders.getWindow().getDecorView();
        ViewPager pager = orders.findViewById(R.id.orderViewpage);
        assertNotNull(Backend.findText(root, "我的订单"));
        assertEquals(3, orders.layouts.size());
        for (int i = 0; i < 3; i++) {
            // Only page 0 is on screen at launch, so only it gets the layout and pull checks; the
            // other two pages are checked for their static parts alone.
            RecordListsTest.assertList(orders.layouts.get(i).binding, i == 0);
        }
        assertEquals(0, pager.getCurrentItem());
        // firstLoad is cleared once a page has been shown: page 0 has been shown, page 2 has not
        // yet.
        assertFalse(((OrderView) orders.layouts.get(0)).firstLoad);
        assertTrue(((OrderView) orders.layouts.get(2)).firstLoad);

        Backend.findText(root, "待付款").performClick();
        Backend.await(() -> true);
        // The pager index counts from zero while currentTab counts from one: the second title
        // gives index 1 and currentTab 2, the last page gives 3, and the first title gives 1.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(2, orders.currentTab);
        assertFalse(((OrderView) orders.layouts.get(1)).firstLoad);

        pager.setCurrentItem(2); // a swipe lands on the last page
        Backend.await(() -> true);
        assertEquals(3, orders.currentTab);
        assertFalse(((OrderView) orders.layouts.get(2)).firstLoad);
        RecordListsTest.assertList(orders.layouts.get(2).binding, true);
        // The selected title takes color_00B7EE and the others color_6, so the earlier selection
        // must lose its highlight when the page changes.
        assertEquals(ContextCompat.getColor(orders, R.color.color_00B7EE), Backend.findText(root, "已完成").getCurrentTextColor());
        assertEquals(ContextCompat.getColor(orders, R.color.color_6), Backend.findText(root, "待付款").getCurrentTextColor());

        Backend.findText(root, "全部订单").performClick();
        // Asserted without waiting, so the tap must update currentTab within the click itself.
        assertEquals(1, orders.currentTab);

        orders.findViewById(R.id.simple_back).performClick();
        assertTrue(orders.isFinishing());
    }

    @Test
    public void ordersWithoutANameShowTheNamingRow() {
        OrderActivity orders = Backend.launch(new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class));
        RecyclerView list = ((LayoutOrderViewBinding) orders.layouts.get(0).binding).orderList;
        for (int i = 0; i < 3; i++) {
            list.scrollToPosition(i); // rows are tall: bring each one in to lay it out
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            // Measuring at the current size and laying out again makes the RecyclerView place the
            // scrolled-to row now, so findViewByPosition finds it instead of returning null.
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            assertNotNull(list.getLayoutManager().findViewByPosition(i).findViewById(R.id.surName));
            // Each of the three rows, not just the first, must use the CREATE_NAME type whose
            // layout holds the surName view.
            assertEquals(OrderData.CREATE_NAME, list.getAdapter().getItemViewType(i));
        }
    }
}
