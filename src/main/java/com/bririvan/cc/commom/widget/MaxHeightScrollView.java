/*
 * Limits how tall a ScrollView can measure. The cap comes from the scroll_max_height dimension at
 * construction, can be replaced through setMaxHeight, and is applied in onMeasure by shrinking the
 * offered height before the normal ScrollView measurement runs.
 */
package com.bririvan.cc.commom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import lib.common.log.AppLog;

import com.mf.qm.mmybbqm.R;

/**
 * 限制最大高度的ScrollView
 */
public class MaxHeightScrollView extends ScrollView {

    public int mMaxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mMaxHeight = context.getResources().getDimensionPixelOffset(R.dimen.scroll_max_height);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Keeps the parent's measure mode and lowers only the size: 900 offered with a cap of 600
        // measures with 600, while 400 offered stays 400.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(height, mMaxHeight), MeasureSpec.getMode(heightMeasureSpec));
        AppLog.d("MaxHeightScrollView", "height==" + height + "<<<mMaxHeight==" + mMaxHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
    }
}
