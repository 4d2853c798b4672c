/*
 * Builds the prompt from dialog_update and exposes its views and settings as public fields that
 * are read at click and show time, not copied in the constructor. updateUrl is parsed only when
 * the right button is clicked, so it may be set at any time before that. forceUpdate is turned
 * into cancelability inside show, so a change made after show takes effect only at the next show.
 */
package app.base.common.lib.support.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mf.qm.mmybbqm.R;

/**
 * The version update dialog. The caller fills the texts and the left button's listener; the right
 * button opens updateUrl. A forced update cannot be cancelled and stays open after the right button.
 */
public class UpdateDialog extends Dialog {
    public TextView titleView;
    public TextView versionView;
    public TextView contentView;
    public TextView leftButton;
    public TextView rightButton;
    public String updateUrl;
    public boolean forceUpdate;

    public UpdateDialog(Context context) {
        super(context);
        // This must come before setContentView, because a window feature cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_update);
        titleView = findViewById(R.id.update_title);
        versionView = findViewById(R.id.update_version);
        contentView = findViewById(R.id.update_content);
        leftButton = findViewById(R.id.update_left);
        rightButton = findViewById(R.id.update_right);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
                if (!forceUpdate) {
                    dismiss();
                }
            }
        });
    }

    @Override
    public void show() {
        setCancelable(!forceUpdate);
        super.show();
    }
}
