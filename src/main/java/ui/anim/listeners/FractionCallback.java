package ui.anim.listeners;

/**
 * A callback that is executed when fractional animation value changes.
 */
@SuppressWarnings("WeakerAccess")
public interface FractionCallback<S> {

  /**
   * Receives the view and its current fraction; isReverse tells whether the animation runs
   * backwards.
   */
  void onFractionUpdate(S view, float fraction, boolean isReverse);
}
