package ui.anim.listeners;

/**
 * A callback that is executed when view state changes between shown and gone states.
 */
@SuppressWarnings("WeakerAccess")
public interface ViewStateListener<S> {

  /**
   * onStart runs when the change between shown and gone begins, onEnd when it finishes.
   */
  void onStart(S view);

  void onEnd(S view);
}
