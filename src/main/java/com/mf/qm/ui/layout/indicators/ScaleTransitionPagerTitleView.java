/*
 * Renders a pager tab title that changes color like its parent and also scales between minScale
 * and full size as the indicator's scroll progress moves into or out of this tab.
 */
package com.mf.qm.ui.layout.indicators;

import android.content.Context;

import lib.indicator.color.util.ColorUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 缩放效果的TitleView
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    /**
     * Scale used when fully unselected, with 1.0 as the selected size; a new value takes effect on
     * the next onEnter or onLeave call.
     */
    public float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ColorUtils.evaluate(enterPercent, mNormalColor, mSelectedColor));
        // Linear ramp from minScale to 1: with minScale 0.75 and enterPercent 0.5, scale = 0.75 +
        // 0.25 * 0.5 = 0.875.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ColorUtils.evaluate(leavePercent, mSelectedColor, mNormalColor));
        // Mirror of onEnter: leavePercent 0 keeps 1.0 and leavePercent 1 reaches minScale.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
