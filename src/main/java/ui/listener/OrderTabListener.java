package ui.listener;

import android.view.View;

import com.mf.qm.databinding.ActivityOrdersBinding;
import com.mf.qm.ui.activity.OrderActivity;

import ui.pager.click.ClickableItemAdapter;

/**
 * Tab click moves the order pager to the same index as the tab.
 */
public class OrderTabListener implements ClickableItemAdapter.OnItemClickListener {
    public final OrderActivity activity;

    public OrderTabListener(OrderActivity activity) {
        this.activity = activity;
    }

    /**
     * activity.binding must be an ActivityOrdersBinding, otherwise this cast throws
     * ClassCastException.
     */
    @Override
    public void onItemClick(View view, int pos) {
        ((ActivityOrdersBinding) activity.binding).orderViewpage.setCurrentItem(pos);
    }
}
