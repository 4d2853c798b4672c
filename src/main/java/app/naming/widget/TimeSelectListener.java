/*
 * The birth date picker's confirm button calls this, first with the Date, then with the text form
 * of the same pick.
 */
package app.naming.widget;

import android.view.View;

import java.util.Date;

/**
 * Receives the date confirmed in the date picker.
 */
public interface TimeSelectListener {
    void onTimeSelect(Date date, View view);

    /**
     * time is the solar date and the hour entry, e.g. "1990-3-8 5:00"; hour entry 0 is 未知.
     */
    void onTimeTextSelect(String time, View view);
}
