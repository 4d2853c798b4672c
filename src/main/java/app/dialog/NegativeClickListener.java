/*
 * Passes a tap on the dialog's right button to the builder's negative callback with
 * BUTTON_NEGATIVE, then dismisses the dialog stored on the builder.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.View;

public class NegativeClickListener implements View.OnClickListener
{
    public final CommonDialog.Builder builder;
    
    public NegativeClickListener(CommonDialog.Builder builder){
        this.builder=builder;
    }
    
    @Override
    public void onClick(View v)
    {
        if (builder.negativeListener != null) {
            // Clearing the flag marks this dismissal as coming from a button, not from an outside
            // touch.
            builder.dialog.outsideFlag= "";
            builder.negativeListener.onClick(builder.dialog, DialogInterface.BUTTON_NEGATIVE);
            builder.dialog.dismiss();
        }
    }
    
}
