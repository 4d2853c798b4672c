/*
 * Draws a row of round page dots for a banner, one per page, with the current page in the selected
 * color and size. onMeasure recomputes both radii and centerY from config and sets the view's
 * size, and onDraw reads those fields, so drawing depends on a measure pass having run first. With
 * fewer than two pages nothing is drawn.
 */
package com.mf.qm.ui.fragments;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public class CircleIndicator extends BaseIndicator {
    /**
     * The starting radii come from config at construction and are recomputed on each measure pass.
     */
    public int normalRadius  = config.getNormalWidth() / 2;
    public int selectedRadius = config.getSelectedWidth() / 2;
    public int centerY;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }

        float left = 0;

        for (int i = 0; i < count; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());
            int width = config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth();
            float radius = config.getCurrentPosition() == i ? selectedRadius: normalRadius;

            canvas.drawCircle(left + radius, centerY, radius, mPaint);
            // Advances by the width of the dot just drawn plus the gap, so a wider selected dot
            // pushes the later dots further right.
            left += width + config.getIndicatorSpace();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if(count<=1)return;

        normalRadius  = config.getNormalWidth() / 2;
        selectedRadius  = config.getSelectedWidth() / 2;
        // The larger radius is used so that dots of both sizes share one center line within a
        // height of the larger width.
        centerY =  Math.max(selectedRadius, normalRadius) ;
        // Example: with 3 pages, normal width 10, selected width 20 and space 5, the view is 10*2
        // + 5*2 + 20 = 50 wide and 20 high.
        setMeasuredDimension(config.getNormalWidth() * (count - 1) + config.getIndicatorSpace() * (count - 1) + config.getSelectedWidth(),
                Math.max(config.getNormalWidth(), config.getSelectedWidth()));
    }
}
