/*
 * Shows a non-cancelable, dimmed progress dialog whose image spins continuously while it is on
 * screen. onCreate sets the custom layout and the window dimming. The show listener then starts
 * the animation, which relies on that layout already being set so loading_img can be found.
 */
package app.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.mf.qm.mmybbqm.R;

public class LoadingDialog extends ProgressDialog
{
    
    /**
     * @param context   context
     * @param themeResId theme
     */
    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_layout_loading);
        // 设置背景变暗程度
        getWindow().getAttributes().dimAmount = 0.50F;
        setCancelable(false); // 不能取消
        setOnShowListener(new DialogInterface.OnShowListener()
        {
            @Override
            public void onShow(DialogInterface dialog) {
                ImageView im = findViewById(R.id.loading_img);
                
                // Rotating from 360 to 0 degrees about the image centre turns it
                // counter-clockwise; with 1000 ms, linear interpolation and infinite repeats it
                // makes one steady turn per second.
                RotateAnimation rotateAnimation = new RotateAnimation(360f, 0f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                
                
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setDuration(1000);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                im.startAnimation(rotateAnimation);
            }
        });
    }
    
}
