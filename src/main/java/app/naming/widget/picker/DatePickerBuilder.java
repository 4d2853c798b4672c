/*
 * A shared, stateless factory: create makes a new picker on each call and passes its arguments
 * straight through, so pickers share nothing.
 */
package app.naming.widget.picker;

import android.content.Context;
import android.view.View;

import app.naming.widget.BirthDatePicker;
import app.naming.widget.TimeSelectListener;

/**
 * Builds the birth date picker.
 */
public class DatePickerBuilder {
    public static final DatePickerBuilder INSTANCE = new DatePickerBuilder();

    /**
     * cancelListener, when not null, also hears the cancel button.
     */
    public BirthDatePicker create(Context context, String title, View.OnClickListener cancelListener, TimeSelectListener listener) {
        // To start the wheels on a given date, the caller still sets options.date and calls
        // applyOptions.
        return new BirthDatePicker(context, title, cancelListener, listener);
    }
}
