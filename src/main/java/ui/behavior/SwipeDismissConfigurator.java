/*
 * Configures a SwipeDismissBehavior in its constructor. Fading starts at a swipe fraction of 0.1
 * and ends at 0.6, and only start-to-end swipes dismiss.
 */
package ui.behavior;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismissConfigurator {

  public SwipeDismissConfigurator(SwipeDismissBehavior<?> behavior) {
    behavior.setStartAlphaSwipeDistance(0.1f);
    behavior.setEndAlphaSwipeDistance(0.6f);
    behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
  }
}
