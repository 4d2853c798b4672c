/*
 * Click listener that does nothing when clicked; its constructor ignores and does not store the
 * activity argument.
 */
package ui.listener;

import android.view.View;

import com.mf.qm.ui.activity.EditPersonerInfoBaseActivity;

public class EditPersonerInfoEmptyClickListener implements View.OnClickListener {

    public EditPersonerInfoEmptyClickListener(EditPersonerInfoBaseActivity activity) {
    }

    @Override
    public void onClick(View view) {

    }
}
