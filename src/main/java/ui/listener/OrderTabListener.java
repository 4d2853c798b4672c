/*
 * Tab click listener that moves the order activity's view pager to the tapped position, so tab
 * order must match page order.
 */
package ui.listener;

import android.view.View;

import com.mf.qm.ui.activity.OrderActivity;

import ui.pager.click.ClickableItemAdapter;

public class OrderTabListener implements ClickableItemAdapter.OnItemClickListener {
    public final OrderActivity activity;

    public OrderTabListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int pos) {
        activity.binding.orderViewpage.setCurrentItem(pos);
    }
}
