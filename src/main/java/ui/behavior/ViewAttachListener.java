package ui.behavior;

import android.view.View;

/**
 * Provides view attach and detach callbacks.
 */
public interface ViewAttachListener {

  /**
   * Called when the view is attached to, or detached from, a window.
   */
  void onViewAttachedToWindow(View view);

  void onViewDetachedFromWindow(View view);
}
