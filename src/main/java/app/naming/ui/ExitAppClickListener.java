/*
 * Asks for confirmation before logging out from the personal page. The confirming button clears
 * the stored user and the session values, then refreshes the fragment so it shows the logged-out
 * state. The other button only closes the dialog.
 */
package app.naming.ui;

import android.content.DialogInterface;
import android.view.View;

import com.mf.qm.mmybbqm.R;

import app.session.UserManager;
import ui.dialog.CommonDialog;

public class ExitAppClickListener implements View.OnClickListener {
    public final PersonalFragment fragment;

    public ExitAppClickListener(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CommonDialog.Builder builder = new CommonDialog.Builder(fragment.getContext());
        builder.setTitle(R.string.title_tips);
        builder.message = "您确定要退出app？";
        // The negative slot carries the ok label and the logout action, while the positive slot
        // carries the cancel label.
        builder.setNegativeButton(R.string.lable_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                UserManager userManager = UserManager.SingletonHolder.INSTANCE;
                userManager.updateUserInfo(null);
                // Cleared after updateUserInfo(null), so refreshUserView sees neither the user nor
                // any session values.
                userManager.values.clear();
                fragment.refreshUserView();
            }
        });
        builder.setPositiveButton(R.string.lable_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
