/*
 * Passes a tap on the dialog's left button to the builder's positive callback with
 * BUTTON_POSITIVE, then dismisses the dialog.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.View;

public class PositiveClickListener implements View.OnClickListener
{
    public final CommonDialog.Builder builder;
    
    public PositiveClickListener(CommonDialog.Builder builder){
        this.builder=builder;
    }
    
    @Override
    public void onClick(View v)
    {
        // Without a positive listener the tap is ignored and the dialog stays open.
        if (builder.positiveListener != null) {
            builder.dialog.outsideFlag= "";
            builder.positiveListener.onClick(builder.dialog, DialogInterface.BUTTON_POSITIVE);
            builder.dialog.dismiss();
        }
    }
}
