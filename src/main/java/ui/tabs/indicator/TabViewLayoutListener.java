/*
 * Keeps a tab's badge positioned on a target view by recomputing the badge bounds each time the
 * listened view is laid out.
 */
package ui.tabs.indicator;

import android.view.View;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.tabs.TabLayout;

public class TabViewLayoutListener implements View.OnLayoutChangeListener {

  public final TabLayout.TabView tabView;
  public final View targetView;

  /**
   * Bounds are always taken from targetView, not from the view whose layout fired, so this can be
   * registered on a view other than the target.
   */
  public TabViewLayoutListener(TabLayout.TabView tabView, View targetView) {
    this.tabView = tabView;
    this.targetView = targetView;
  }

  @Override
  public void onLayoutChange(
      View view,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom
  ) {
    // On every layout change the tab's badge is placed on the target, but only while the target
    // is visible.
    BadgeDrawable badge = tabView.getTab() != null ? tabView.getTab().getBadge() : null;
    // When the target is not VISIBLE or the tab has no badge, the bounds are not recomputed.
    // Passing null means no custom parent frame is used.
    if (targetView.getVisibility() == View.VISIBLE && badge != null) {
      BadgeUtils.setBadgeDrawableBounds(badge, targetView, null);
    }
  }
}
