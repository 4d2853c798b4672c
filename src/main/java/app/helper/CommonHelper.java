/*
 * Static helpers with no state of their own: the keyboard helper works through the window token of
 * the activity's focused view, and the EventBus pair checks registration first so that repeated or
 * unmatched calls do nothing.
 */
package app.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.greenrobot.eventbus.EventBus;

/** Keyboard and EventBus helpers. */
public class CommonHelper {
    /** Hides the soft keyboard of the activity's focused view. */
    public static void hideSoftKeyboard(Context context) {
        // A context that is not an activity has no focused view to ask, so the call does nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        View focus = ((Activity) context).getCurrentFocus();
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void registerEventBus(Object subscriber) {
        // EventBus rejects a second register of the same subscriber, so this check makes repeated
        // calls harmless.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregisterEventBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
