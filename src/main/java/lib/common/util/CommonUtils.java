/*
 * Static helpers for the request layer. Logging forwards to AppLog and so obeys its debug switch,
 * connectivity comes from the active network, and response text is parsed with fastjson into a
 * CResponse envelope.
 */
package lib.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bririvan.cc.commom.base.bean.CResponse;

import lib.common.log.AppLog;

/** Network state and response parsing for the request layer. */
public class CommonUtils {
    public static void d(String tag, String message) {
        AppLog.d(tag, message);
    }

    public static void e(String tag, String message, Throwable t) {
        AppLog.error(tag, message, t);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Having no connectivity service, or no active network, counts as offline.
        return info != null && info.isConnected();
    }

    /** The response text without the white space around it. */
    public static String formatResponse(String text) {
        return text == null ? null : text.trim();
    }

    /** Reads the response envelope, then its data as the given type. */
    public static <T> CResponse<T> parseResponse(String text, Class<T> type) {
        JSONObject object = JSON.parseObject(text);
        CResponse<T> response = new CResponse<>(object.getString("msg"), object.getString("code"));
        Long timestamp = object.getLong("timestamp");
        // A missing timestamp becomes 0.
        response.timestamp = timestamp == null ? 0 : timestamp;
        Object data = object.get("data");
        // data is serialized again and then parsed as type, so any JSON value fastjson can map to
        // that class works; an absent or null data field leaves data null.
        response.data = data == null ? null : JSON.parseObject(JSON.toJSONString(data), type);
        return response;
    }
}
