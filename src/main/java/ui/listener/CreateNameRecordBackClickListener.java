/*
 * Click listener that closes the create-record screen by calling finish() on the activity it was
 * constructed with, which it keeps in a final field.
 */
package ui.listener;

import android.view.View;

import com.mf.qm.ui.activity.CreateNameRecordBaseActivity;

public class CreateNameRecordBackClickListener implements View.OnClickListener {
    public final CreateNameRecordBaseActivity activity;

    public CreateNameRecordBackClickListener(CreateNameRecordBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
