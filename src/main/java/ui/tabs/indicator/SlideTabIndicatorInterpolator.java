/*
 * Slides a tab indicator between two tabs with its two edges on different easing curves, so the
 * indicator stretches as it moves and contracts as it arrives.
 */
package ui.tabs.indicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import ui.util.InterpolationUtils;

public class SlideTabIndicatorInterpolator extends TabIndicatorInterpolator {

  /**
   * Rises slowly at first. easeIn(0) = 0, easeIn(1) = 1 and easeIn(0.5) = 1 - cos(π/4) ≈ 0.29.
   */
  public static float easeIn(float t) {
    return (float) (1 - Math.cos((t * Math.PI) / 2));
  }

  @Override
  public void interpolate(
      TabLayout tabLayout,
      View startTitle,
      View endTitle,
      float interpolation,
      Drawable indicator
  ) {
    RectF startBounds = getTabBounds(tabLayout, startTitle);
    RectF endBounds = getTabBounds(tabLayout, endTitle);
    // The leading edge always uses the faster sine curve and the trailing edge uses easeIn. At
    // 0.5, sine gives ≈0.71 and easeIn ≈0.29, so two equal tabs a distance d apart give an
    // indicator about 0.42·d wider than a tab. Both curves reach 1 at the end, so the edges land
    // exactly on the target tab.
    boolean movingRight = startBounds.left < endBounds.left;
    float startFraction = movingRight ? easeIn(interpolation) : (float) Math.sin((interpolation * Math.PI) / 2);
    float endFraction = movingRight ? (float) Math.sin((interpolation * Math.PI) / 2) : easeIn(interpolation);
    // Only left and right change; top and bottom are kept from the indicator's current bounds, and
    // the float tab bounds are truncated to int.
    indicator.setBounds(
        InterpolationUtils.lerp(
            (int) startBounds.left, (int) endBounds.left,
            startFraction
        ),
        indicator.getBounds().top,
        InterpolationUtils.lerp(
            (int) startBounds.right, (int) endBounds.right,
            endFraction
        ),
        indicator.getBounds().bottom
    );
  }
}
