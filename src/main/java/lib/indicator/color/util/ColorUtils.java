/*
 * Interpolates the four 8-bit channels one at a time: each is shifted into the low byte, blended
 * with truncation toward zero, and or-ed back into place.
 */
package lib.indicator.color.util;

/**
 * Colour helpers for the pager titles.
 */
public class ColorUtils {

    /**
     * Blends each ARGB channel from startColor (fraction 0) to endColor (fraction 1).
     */
    public static int evaluate(float fraction, int startColor, int endColor) {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int start = (startColor >> shift) & 0xff;
            int end = (endColor >> shift) & 0xff;
            // For example, fraction 0.5 from 0xFF to 0x00 gives 255 + (int) -127.5 = 128.
            result |= ((start + (int) (fraction * (end - start))) & 0xff) << shift;
        }
        return result;
    }
}
