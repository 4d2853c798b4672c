/*
 * A TextView that hands itself to the shared FontManager for the kaiti typeface; the one-argument
 * constructor delegates, so views made in code and from XML both get it.
 */
package com.mf.qm.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.common.FontManager;

/**
 * Text view in the kaiti font of {@link FontManager}.
 */
public class StrokeTextKaiTi extends TextView {

    public StrokeTextKaiTi(Context context) {
        this(context, null);
    }

    public StrokeTextKaiTi(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontManager.getInstance().applyFont(this, FontManager.FontType.kaiti);
    }
}
