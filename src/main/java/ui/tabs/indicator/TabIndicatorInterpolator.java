package ui.tabs.indicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import ui.util.DimensionUtils;
import ui.util.InterpolationUtils;

public class TabIndicatorInterpolator {

  /**
   * Returns the bounds of the tab view (TabView's content size is not public), at least 24dp
   * wide, or the whole view's bounds when the layout's flag is set or the view is not a tab view.
   */
  public static RectF getTabBounds(TabLayout tabLayout, View view) {
    // A null view gives an empty rect at the origin, so the indicator slides from or to x = 0.
    if (view == null) {
      return new RectF();
    }

    if (tabLayout.isTabIndicatorFullWidth() || !(view instanceof TabLayout.TabView)) {
      return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    TabLayout.TabView tabView = (TabLayout.TabView) view;
    int contentWidth = tabView.getWidth();
    int contentHeight = tabView.getHeight();

    // Keep the indicator at least 24dp wide
    int minWidth = (int) DimensionUtils.dpToPx(tabView.getContext(), 24);
    if (contentWidth < minWidth) {
      contentWidth = minWidth;
    }

    // Centres the content box in the tab: a tab spanning 100..300 with 80 wide content gives
    // 160..240. Integer halving drops a pixel on odd widths, so 81 still spans 80.
    int tabViewCenterX = (tabView.getLeft() + tabView.getRight()) / 2;
    int tabViewCenterY = (tabView.getTop() + tabView.getBottom()) / 2;

    int left = tabViewCenterX - contentWidth / 2;
    int right = tabViewCenterX + contentWidth / 2;

    int top = tabViewCenterY - contentHeight / 2;
    int bottom = tabViewCenterY + contentHeight / 2;
    return new RectF(left, top, right, bottom);
  }

  /**
   * Moves the indicator linearly from the start tab's bounds to the end tab's; fraction 0 is the
   * start tab and 1 is the end tab.
   */
  public void interpolate(TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable indicator) {
    RectF startBounds = getTabBounds(tabLayout, startTitle);
    RectF endBounds = getTabBounds(tabLayout, endTitle);

    // Only left and right change; top and bottom keep the indicator's current values.
    indicator.setBounds(
        InterpolationUtils.lerp(
            (int) startBounds.left, (int) endBounds.left,
            fraction
        ),
        indicator.getBounds().top,
        InterpolationUtils.lerp(
            (int) startBounds.right, (int) endBounds.right,
            fraction
        ),
        indicator.getBounds().bottom
    );
  }
}
