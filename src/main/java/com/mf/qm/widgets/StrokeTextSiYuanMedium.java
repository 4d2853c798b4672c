/*
 * Both constructors pass straight to TextView and set no typeface, so it renders exactly like a
 * plain TextView.
 */
package com.mf.qm.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view with the default typeface.
 */
public class StrokeTextSiYuanMedium extends TextView {

    public StrokeTextSiYuanMedium(Context context) {
        super(context);
    }

    public StrokeTextSiYuanMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
