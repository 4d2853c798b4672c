/*
 * Static helpers that share no state except the debug switch, which gates every log method: when
 * it is false they return without logging. showDialog reads the shared activity stack and uses its
 * top entry as the dialog's host. styleStatusBar sets layout flags on the activity's window, then
 * leaves the colour to setStatusBarColor. getUuid keeps its id in the device_info preferences, so
 * later calls return the same value.
 */
package lib.common.log;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.Stack;
import java.util.UUID;

import app.common.ActivityStackManager;
import app.dialog.CommonDialog;

/**
 * The app's shared helpers: logging behind the {@link #debug} switch, the null check, the dialog
 * on the top activity, the status bar colour, the device ids and the URL query helper.
 */
public class AppLog {
    /**
     * It starts true, so logging stays on unless a caller clears it; each log method checks it on
     * every call.
     */
    public static boolean debug = true;

    public static void d(String tag, String message) {
        if (debug) {
            // String.valueOf turns a null message into the text "null" before it reaches Log.
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void debug(String tag, String message) {
        d(tag, message);
    }

    public static void info(String tag, String message) {
        if (debug) {
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void warn(String tag, String message) {
        if (debug) {
            Log.w(tag, String.valueOf(message));
        }
    }

    public static void error(String tag, String message, Throwable t) {
        if (debug) {
            Log.e(tag, String.valueOf(message), t);
        }
    }

    public static void logError(String tag, String message) {
        if (debug) {
            Log.e(tag, String.valueOf(message));
        }
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    /** Shows a {@link CommonDialog} with the message and buttons on the activity at the top of the stack. */
    public static void showDialog(String message, String positiveText, String negativeText,
                                  DialogInterface.OnClickListener positiveListener,
                                  DialogInterface.OnClickListener negativeListener) {
        Stack<Activity> activities = ActivityStackManager.getInstance().activities;
        // With no activity, or a top activity that is finishing, there is no window to host the
        // dialog, so nothing is shown.
        if (activities.isEmpty() || activities.peek().isFinishing()) {
            return;
        }
        // The builder fields are set directly and passed on as given, nulls included.
        CommonDialog.Builder builder = new CommonDialog.Builder(activities.peek());
        builder.content = message;
        builder.positiveText = positiveText;
        builder.negativeText = negativeText;
        builder.positiveListener = positiveListener;
        builder.negativeListener = negativeListener;
        builder.create().show();
    }

    /** Draws the activity under a status bar of the given colour. */
    public static void styleStatusBar(Activity activity, int color) {
        Window window = activity.getWindow();
        // Clearing the translucent flag and laying out full-screen and stable lets content draw
        // behind an opaque, coloured bar; the light flag asks for dark status bar icons.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setStatusBarColor(activity, color);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only while the window draws system bar backgrounds, so
        // that flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A missing id becomes an empty string, so callers never get null.
        return id == null ? "" : id;
    }

    /** A random id made on first use and kept in the app's preferences. */
    public static String getUuid(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("device_info", Context.MODE_PRIVATE);
        String uuid = preferences.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            // apply writes asynchronously; the id stays until the app's data is cleared.
            preferences.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    /** Adds "k=v&..." to the url after '?', or after '&' when it has a query already. */
    public static String appendParams(String url, String params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        // For example, /list with a=1 gives /list?a=1, and /list?p=2 gives /list?p=2&a=1; params
        // is appended as it is, without encoding.
        return url + (url.contains("?") ? "&" : "?") + params;
    }
}
