/*
 * Flips the clicked view's selected state on every click; the activity argument is ignored.
 */
package ui.listener;

import android.view.View;

import com.mf.qm.ui.activity.LoginActivity;

public class LoginCheckClickListener implements View.OnClickListener {

    public LoginCheckClickListener(LoginActivity activity) {
    }

    @Override
    public void onClick(View view) {
        view.setSelected(!view.isSelected());
    }
}
