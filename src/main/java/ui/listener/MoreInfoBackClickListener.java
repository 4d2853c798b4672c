/*
 * Click handler that closes the more-info screen by calling finish() on the activity passed to its
 * constructor.
 */
package ui.listener;

import android.view.View;

import com.mf.qm.ui.activity.MoreInfoActivity;

public class MoreInfoBackClickListener implements View.OnClickListener {
    public final MoreInfoActivity activity;

    public MoreInfoBackClickListener(MoreInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
