/*
 * Thickens text by drawing each glyph both filled and outlined, with the outline width taken from
 * weight. Every constructor sets weight to 1, and setWeight can change it later. The overridden
 * drawing, layout, measure and layout-params methods only pass through to the superclass.
 */
package com.bririvan.cc.commom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 加粗描边
 */
public class TextViewBold extends AppCompatTextView {
    public float weight = 1;

    @SuppressWarnings("unused")
    public TextViewBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWeight(1);
    }

    @SuppressWarnings("unused")
    public TextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWeight(1);
    }

    public TextViewBold(Context context) {
        super(context);
        setWeight(1);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
    }

    /**
     * Writes the stroke width onto this view's own TextPaint and switches its style to
     * FILL_AND_STROKE, so a weight of 2 adds a 2-pixel-wide stroke along every glyph outline on
     * top of the normal fill.
     */
    public void setWeight(float weight) {
        this.weight = weight;
        TextPaint paint = getPaint();
        paint.setStrokeWidth(this.weight);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        setGravity(getGravity());
    }
}
