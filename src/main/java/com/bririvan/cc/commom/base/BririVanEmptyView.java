/*
 * FrameLayout that consumes every touch until a non-null click listener is set, so views behind it
 * get no touches in the meantime. Setting the listener back to null blocks touches again.
 */
package com.bririvan.cc.commom.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class BririVanEmptyView extends FrameLayout {
    public boolean touchBlocked = true;

    public BririVanEmptyView(Context context) {
        super(context);
    }

    public BririVanEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BririVanEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Once unblocked, super.onTouchEvent performs the normal click handling, so the listener
        // can fire.
        if (touchBlocked) {
            //点击时拦截当前View对点击的响应
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(l);
        touchBlocked = l == null;
    }
}
