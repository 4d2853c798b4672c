/*
 * Tab click listener that moves the result-list activity's view pager to the tapped position. The
 * tab index is used directly as the page index, so tab order must match page order.
 */
package ui.listener;

import android.view.View;

import com.mf.qm.ui.activity.NameReusltListBaseActivity;

import ui.pager.click.ClickableItemAdapter;

public class NameResultListTabListener implements ClickableItemAdapter.OnItemClickListener {
    public final NameReusltListBaseActivity activity;

    public NameResultListTabListener(NameReusltListBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int pos) {
        activity.binding.orderViewpage.setCurrentItem(pos);
    }
}
