package ui.anim.listeners;

/**
 * A callback for formatting fraction values.
 */
@SuppressWarnings("WeakerAccess")
public interface FractionFormatter {

  /**
   * Turns an animation fraction into the text shown for it.
   */
  String format(float fraction);
}
