/*
 * Click handler that closes the order screen by calling finish() on the activity passed to its
 * constructor.
 */
package ui.listener;

import android.view.View;

import com.mf.qm.ui.activity.OrderActivity;

public class OrderBackClickListener implements View.OnClickListener {
    public final OrderActivity activity;

    public OrderBackClickListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
