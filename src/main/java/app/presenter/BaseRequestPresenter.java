/*
 * Base for presenters that adds a shared set of query parameters, describing the app, the device
 * and the logged-in session, to a NetTask before it is sent. Subclasses build a task's config and
 * call performRequest on it before executing it, as HomePresenter does. The task's queryParams map
 * must be non-null before this runs, because each value is put straight into it.
 */
package app.presenter;

import android.content.Context;
import android.os.Build;

import app.net.presenter.BasePresenter;
import app.net.presenter.PresenterView;
import app.net.request.NetTask;
import app.session.UserManager;
import app.util.AppUtils;
import lib.common.log.AppLog;

public abstract class BaseRequestPresenter<L extends PresenterView> extends BasePresenter<L> {

    public BaseRequestPresenter(Context context) {
        super(context);
    }

    // Adds the common app and device parameters to every request
    @Override public void performRequest(NetTask task) {
        String bundle = AppUtils.getPackageName(context);
        // Map.put replaces existing entries, so these keys overwrite any same-named parameters the
        // caller put in the map.
        task.config.queryParams.put("bundle", bundle);
        task.config.queryParams.put("platform", "andriod");
        task.config.queryParams.put("channel", "1000");

        // This is an empty string when no user is logged in, so the ucode key is present even for
        // anonymous requests.
        String ucode = UserManager.SingletonHolder.INSTANCE.getUcode();
        task.config.queryParams.put("ucode", ucode);
        String appName = AppUtils.getAppName(context);
        task.config.queryParams.put("appname", appName);
        // The version code is sent as a decimal string; for example, 42 becomes "42".
        String appVersion = String.valueOf(AppUtils.getVersionCode(context));
        task.config.queryParams.put("appversion", appVersion);
        String androidId = AppLog.getAndroidId(context);
        task.config.queryParams.put("androidid", androidId);
        AppUtils.getSystemVersion();
        String systemVersion = Build.VERSION.RELEASE;
        task.config.queryParams.put("systemversion", systemVersion);
        String brand = Build.BRAND;

        task.config.queryParams.put("brand", brand);
        String uuid = AppLog.getUuid(context);
        task.config.queryParams.put("uuid", uuid);
    }
}
