package app.dialog;

import android.text.TextPaint;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * Centres content that fits on one line of the view and left-aligns wider content. It measures the
 * raw builder.content string at the view's text size (no content counts as width 0), and runs
 * after every layout.
 */
public class AutoGravityListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final CommonDialog.Builder builder;
    public final TextView textView;
    public AutoGravityListener(CommonDialog.Builder builder,TextView textView){
        this.builder=builder;
        this.textView =textView;
    }


    @Override
    public void onGlobalLayout()
    {
        TextPaint p = this.textView.getPaint();
        p.setTextSize(this.textView.getTextSize());
        int containerWidth = this.textView.getWidth();
        int contentWidth = builder.content == null ? 0 : (int) p.measureText(builder.content);
        if(contentWidth>containerWidth){
            this.textView.setGravity(Gravity.LEFT);
        }else{
            this.textView.setGravity(Gravity.CENTER);
        }
    }
}
