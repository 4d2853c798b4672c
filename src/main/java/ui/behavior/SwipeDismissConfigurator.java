package ui.behavior;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Applies fixed swipe-dismiss settings to the given behavior as soon as it is constructed.
 */
public class SwipeDismissConfigurator {

  public SwipeDismissConfigurator(SwipeDismissBehavior<?> behavior) {
    behavior.e = SwipeDismissBehavior.C(0f, 0.1f, 1f);
    behavior.f = SwipeDismissBehavior.C(0f, 0.6f, 1f);
    behavior.c_4 = 0;
  }
}
