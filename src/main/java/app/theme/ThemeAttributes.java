/*
 * Holds a fixed, ordered array of fourteen integer values; any caller that reads it by index
 * depends on this order.
 */
package app.theme;

public final class ThemeAttributes {

    public static final int[] attrs = {
        2130903795,
        2130903796,
        2130903797,
        2130903798,
        2130903799,
        2130903800,
        2130903801,
        2130903802,
        2130903803,
        2130903804,
        2130903805,
        2130903806,
        2130903807,
        2130903808,
    };
}
