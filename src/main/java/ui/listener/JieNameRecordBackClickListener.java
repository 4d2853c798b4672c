/*
 * Click listener that finishes the record activity given at construction, closing that screen; the
 * reference is kept in a final field.
 */
package ui.listener;

import android.view.View;

import com.mf.qm.ui.activity.JieNameRecordBaseActivity;

public class JieNameRecordBackClickListener implements View.OnClickListener {
    public final JieNameRecordBaseActivity activity;

    public JieNameRecordBackClickListener(JieNameRecordBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
