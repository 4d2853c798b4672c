/*
 * Starts MoreInfoActivity from the personal fragment on tap, using an explicit intent built on the
 * fragment's host activity.
 */
package app.naming.ui;

import android.content.Intent;
import android.view.View;

import com.mf.qm.ui.activity.MoreInfoActivity;

public class MoreInfoClickListener implements View.OnClickListener {
    public final PersonalFragment fragment;

    public MoreInfoClickListener(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), MoreInfoActivity.class));
    }
}
