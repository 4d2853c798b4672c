/*
 * Keeps the activity's currentTab in step with the pager and readies the newly selected page, with
 * currentTab set before onReady is called.
 */
package ui.listener;

import androidx.viewpager.widget.ViewPager;

import com.mf.qm.ui.activity.OrderActivity;

/**
 * Page change of the order pager: the selected page readies its list and currentTab (one-based)
 * follows it.
 */
public class OrderPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final OrderActivity activity;

    public OrderPageListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // For example, page 0 is tab 1.
        activity.currentTab = position + 1;
        activity.layouts.get(position).onReady();
    }
}
