/*
 * Lazily created single instance wrapping the app's private SharedPreferences file, named after
 * the package. getInstance stores the application context rather than the caller's.
 */
package app.user;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    public SharedPreferences prefs;
    public static AppPreferences instance;

    public AppPreferences(Context context) {
        this.prefs = context.getSharedPreferences(context.getPackageName(),
                Context.MODE_PRIVATE);
        prefs.edit();
    }

    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context.getApplicationContext());
        }

        return instance;
    }
}
