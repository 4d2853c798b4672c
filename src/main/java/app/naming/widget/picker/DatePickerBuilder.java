package app.naming.widget.picker;

import android.content.Context;
import android.view.View;

import app.naming.widget.HomeAdapter;
import app.naming.widget.TimeSelectListener;

/**
 * Builds the birth date picker.
 */
public class DatePickerBuilder {
    public static final DatePickerBuilder INSTANCE = new DatePickerBuilder();

    /**
     * cancelListener, when not null, also hears the cancel button.
     */
    public HomeAdapter create(Context context, String title, View.OnClickListener cancelListener, TimeSelectListener listener) {
        return new HomeAdapter(context, title, cancelListener, listener);
    }
}
