/*
 * Exposes page-callable methods to the WebView's JavaScript, and phone dialling to the host
 * activity. Every JavaScript entry first checks that the activity's current URL has an allowed
 * host; any other page gets no effect, or null from getAppInfo. JavaScript interface calls arrive
 * off the main thread, so UI work is posted with runOnUiThread. Calling is two steps: requestCall
 * saves the number and may ask for CALL_PHONE under code 100. The activity must pass the result to
 * onPermissionResult, which dials the saved number.
 */
package app.web.client;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;

import app.net.request.NetControllerImpl;
import app.util.AppUtils;
import app.util.ToastUtils;
import lib.common.log.AppLog;
import lib.json.JsonUtils;

import com.mf.qm.ui.web.base.CommH5ServiceActy;

import java.util.HashMap;

public class H5JsBridge<T extends CommH5ServiceActy> {
    public T activity;
    /**
     * Number saved by requestCall, so it can still be dialled after the permission result comes
     * back.
     */
    public String pendingPhone;

    public H5JsBridge(WebView webView, T activity) {
        this.activity = activity;
    }


    @SuppressLint("MissingPermission")
    public final void dial(String phone) {
        // Opens the dialer with the number filled in; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    public void requestCall(String phone) {
        // Null or empty numbers are ignored.
        if (!TextUtils.isEmpty(phone)) {
            pendingPhone = phone;
            PackageManager pm = activity.getPackageManager();
            boolean permission = (pm.checkPermission(Manifest.permission.CALL_PHONE, activity.getPackageName()) == PackageManager.PERMISSION_GRANTED);
            if (!permission) {
                String[] permissions = {Manifest.permission.CALL_PHONE};
                ActivityCompat.requestPermissions(activity, permissions, 100);
                return;
            }
            dial(phone);
        }
    }

    /** Bridge calls are answered only for the app's own pages, not for outside pages loaded in the view. */
    private boolean fromOwnPage() {
        // activity.url is set by the WebView client when a page starts. A null URL becomes the
        // text "null", which has no host, so the check fails.
        String host = Uri.parse(String.valueOf(activity.url)).getHost();
        // matches needs the whole host to fit the pattern, so longer names fail. The host of the
        // API base URL is also accepted.
        return host != null && (host.matches("(app|names|site)\\.example") || host.equals(Uri.parse(NetControllerImpl.baseUrl).getHost()));
    }

    public void onPermissionResult(int requestCode, int[] grantResults) {
        // Only code 100, as sent by requestCall, with the first permission granted leads to a
        // dial. A denial leaves pendingPhone set but unused.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            dial(pendingPhone);
        }
    }

    @JavascriptInterface
    public void closeLoading() {
        if (!fromOwnPage()) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.hideLoading();
            }
        });
    }

    @JavascriptInterface
    public void closeVC() {
        if (!fromOwnPage()) return;
        activity.finish();
    }

    @JavascriptInterface
    public String getAppInfo() {
        if (!fromOwnPage()) return null;
        HashMap<String, Object> map = new HashMap<>();
        // Values are gathered into a map and returned as one JSON string; appversion is the
        // numeric version code sent as text.
        map.put("androidid", AppLog.getAndroidId(activity.getApplicationContext()));
        map.put("appname", AppUtils.getAppName(activity.getApplicationContext()));
        map.put("appversion", String.valueOf(AppUtils.getVersionCode(activity.getApplicationContext())));
        map.put("brand", Build.BRAND);
        map.put("bundle", AppUtils.getPackageName(activity.getApplicationContext()));
        map.put("platform", "android");
        AppUtils.getSystemVersion();
        map.put("systemversion", Build.VERSION.RELEASE);
        map.put("uuid", AppLog.getUuid(activity.getApplicationContext()));
        return JsonUtils.toJson(map);
    }

    @JavascriptInterface
    public void jumpPage(String pageName) {
        if (!fromOwnPage()) return;
        // Reruns the activity's view setup on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.onInitView();
            }
        });
    }

    @JavascriptInterface
    public void setTitle(final String title) {
        if (!fromOwnPage()) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.viewManager.setTitle(title);
            }
        });
        // onInitData runs at once on the calling thread, so it may start before the posted title
        // change is applied.
        activity.onInitData();
    }

    @JavascriptInterface
    public void showLoading() {
        if (!fromOwnPage()) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showLoading();
            }
        });
    }

    @JavascriptInterface
    public void showTitleBar(final boolean show) {
        if (!fromOwnPage()) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.setTopBarVisible(show);
            }
        });
    }

    @JavascriptInterface
    public void showToast(final String message) {
        if (!fromOwnPage()) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showText(activity.getApplicationContext(), message);
            }
        });
    }
}
