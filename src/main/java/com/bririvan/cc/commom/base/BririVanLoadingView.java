/*
 * Full-size FrameLayout that inflates the bririvan_layout_loading layout into itself from every
 * constructor and consumes all touches. This stops input from reaching views behind it while it is
 * shown.
 */
package com.bririvan.cc.commom.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.mf.qm.mmybbqm.R;

/**
 * @description 加载页面 <br>
 */
public class BririVanLoadingView extends FrameLayout {

    public View loadingView;

    public BririVanLoadingView(Context context) {
        super(context);
        inflateLayout();
    }

    public final void inflateLayout() {
        // When inflate is given a non-null root, it attaches the layout and returns that root.
        // loadingView is therefore this frame itself, not the inflated child.
        loadingView = LayoutInflater.from(getContext()).inflate(R.layout.bririvan_layout_loading, this);
    }

    public BririVanLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public BririVanLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
