/*
 * Interpolates linearly between two integers, rounding the offset to the nearest whole step.
 */
package ui.util;

public final class InterpolationUtils {

  /**
   * The value fraction of the way from start to end, rounded.
   */
  public static int lerp(int start, int end, float fraction) {
    return start + Math.round(fraction * (end - start));
  }
}
