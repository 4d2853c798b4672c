package ui.tabs.indicator;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class TabViewLayoutListener implements View.OnLayoutChangeListener {

  public final TabLayout.TabView tabView;
  public final View targetView;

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
    // On every layout change the target goes to the tab view, but only while the target is
    // visible.
    if (targetView.getVisibility() == View.VISIBLE) {
      tabView.e(targetView);
    }
  }
}
