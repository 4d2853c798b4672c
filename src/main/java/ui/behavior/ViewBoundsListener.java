package ui.behavior;

import android.view.View;

/**
 * Provides view's size callbacks.
 */
public interface ViewBoundsListener {

  /**
   * Receives the view's new edges after layout, relative to its parent.
   */
  void onLayout(View view, int left, int top, int right, int bottom);
}
