/*
 * Stores the logged-in user as encrypted JSON in AppPreferences and caches it in memory. setUser
 * serializes it with JsonUtils and writes it through putString. getUser returns the cache, or
 * reads and decrypts the stored JSON and parses it into the subclass's type argument. Being logged
 * in simply means getUser returns a user.
 */
package app.user;

import android.content.Context;
import android.text.TextUtils;

import com.bririvan.cc.commom.base.BririVanApplication;

import app.util.AppUtils;

import lib.json.JsonUtils;
import lib.common.log.AppLog;

import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.Map;

public class UserStore<T> {
    public T user;
    public Context appContext;
    public Map<String, Object> values;
    public String loginClassName;

    public UserStore() {
        values = new HashMap<>();
        appContext = BririVanApplication.appContext;
    }

    public boolean isLoggedIn() {
        return getUser() != null;
    }

    public T getUser() {
        // A cached user is returned without reading preferences, and only setUser replaces it.
        if (user != null) {
            return user;
        }
        String userJson = "";
        try {
            userJson = getString("key_user_info", "", true);
            // A missing value, or the empty one written by setUser(null), means no user.
            if (TextUtils.isEmpty(userJson)) {
                return null;
            }
            // This only works when the concrete subclass directly extends UserStore<SomeUser>.
            // Otherwise a cast here throws, the catch logs the error, and null is returned.
            ParameterizedType superClass = (ParameterizedType) this.getClass().getGenericSuperclass();
            Class<T> clazz = (Class<T>) superClass.getActualTypeArguments()[0];
            user = JsonUtils.fromJson(userJson, clazz);
        } catch (Exception e) {
            AppLog.logError("common", e.getMessage());
        }
        return user;
    }

    public String getString(String key, String defultValue, boolean isSecurity) {
        AppPreferences preferences = AppPreferences.getInstance(appContext);
        String base64Value = defultValue;
        if (key != null) {
            // A non-empty default is used as the preferences fallback, while a null or empty
            // default falls back to "".
            if (!TextUtils.isEmpty(defultValue)) {
                base64Value = preferences.prefs.getString(key, defultValue);
            } else {
                base64Value = preferences.prefs.getString(key, "");
            }
        }

        // Empty values are returned as they are and never reach decrypt. For example, a null key
        // with a null default returns null.
        if(TextUtils.isEmpty(base64Value)){
            return base64Value;
        }
        return isSecurity ? AppUtils.decrypt(base64Value) : base64Value;
    }

    public void putString(String key, String value, boolean isSecurity) {
        // Null or empty values are stored unencrypted; only non-empty text goes through
        // AppUtils.encrypt.
        if (isSecurity && !TextUtils.isEmpty(value)) {
            value = AppUtils.encrypt(value);
        }
        AppPreferences preferences = AppPreferences.getInstance(appContext);
        if (key != null) {
            // A null value removes the key, but an empty string is stored as an entry. apply
            // writes asynchronously.
            if (value != null) {
                preferences.prefs.edit().putString(key, value).apply();
            } else {
                preferences.prefs.edit().remove(key).apply();
            }
        }
    }

    public void setUser(T user) {
        this.user = user;
        if (user == null) {
            // Clearing stores an empty string rather than removing the key, and getUser then
            // treats that empty value as no user.
            putString("key_user_info", "", true);
        } else {
            String userJson = JsonUtils.toJson(user);
            putString("key_user_info", userJson, true);
        }
    }
}
