/*
 * Click listener that closes the edit-info screen by calling finish() on the activity it was
 * constructed with, which it keeps in a final field.
 */
package ui.listener;

import android.view.View;

import com.mf.qm.ui.activity.EditPersonerInfoBaseActivity;

public class EditPersonerInfoBackClickListener implements View.OnClickListener {
    public final EditPersonerInfoBaseActivity activity;

    public EditPersonerInfoBackClickListener(EditPersonerInfoBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
