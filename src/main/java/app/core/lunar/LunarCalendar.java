/*
 * Thin wrappers that hand dates to the lunar library and turn its signed month into an unsigned
 * month plus a leap flag, and back again. The leap flag returned by solarToLunar is the leap
 * argument lunarToSolar expects.
 */
package app.core.lunar;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

/**
 * Solar and lunar (农历) dates, converted by the lunar library, which marks a leap month by a
 * negative month number.
 */
public class LunarCalendar {

    /**
     * Returns {lunar year, month, day, 1 when the month is a leap month else 0}.
     */
    public static int[] solarToLunar(int year, int month, int day) {
        Lunar lunar = Solar.fromYmd(year, month, day).getLunar();
        // For example, a library month of -4 comes back as month 4 with flag 1.
        return new int[]{lunar.getYear(), Math.abs(lunar.getMonth()), lunar.getDay(), lunar.getMonth() < 0 ? 1 : 0};
    }

    /**
     * Returns the solar {year, month, day} of a lunar date; leap picks the leap month of that number.
     */
    public static int[] lunarToSolar(int year, int month, int day, boolean leap) {
        Solar solar = Lunar.fromYmd(year, leap ? -month : month, day).getSolar();
        return new int[]{solar.getYear(), solar.getMonth(), solar.getDay()};
    }
}
