/*
 * Click handler that closes the contact screen by calling finish() on the activity passed to its
 * constructor.
 */
package ui.listener;

import android.view.View;

import com.mf.qm.ui.activity.ContactActivity;

public class ContactBackClickListener implements View.OnClickListener {
    public final ContactActivity activity;

    public ContactBackClickListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
