/*
 * Click listener that finishes the result-list activity given at construction, closing that
 * screen; the reference is kept in a final field.
 */
package ui.listener;

import android.view.View;

import com.mf.qm.ui.activity.NameReusltListBaseActivity;

public class NameResultListBackClickListener implements View.OnClickListener {
    public final NameReusltListBaseActivity activity;

    public NameResultListBackClickListener(NameReusltListBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
