/*
 * Click listener that finishes the activity passed to its constructor, closing that screen; the
 * activity is held in a final field.
 */
package ui.listener;

import android.view.View;

import com.mf.qm.ui.activity.CollecttionNameBaseActivity;

public class CollectionBackClickListener implements View.OnClickListener {
    public final CollecttionNameBaseActivity activity;

    public CollectionBackClickListener(CollecttionNameBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
