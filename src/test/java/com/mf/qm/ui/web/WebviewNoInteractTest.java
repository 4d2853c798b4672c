/*
 * Robolectric tests of the in-app web screen. open starts it the way the app does, through
 * WebviewNoInteract.launch from a plain host activity, so the url and data extras are the real
 * ones. The tests cover the common query parameters added to the loaded URL and the title bar and
 * back button walking the WebView history. They also cover the client's handling of pay, phone and
 * back links, and permission denial during file choosing. The qiming JavaScript bridge is tested,
 * including that it acts only while the app's own pages are loaded, and so is the camera capture
 * path through the app's FileProvider.
 */
package com.mf.qm.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mf.qm.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.session.UserManager;
import app.web.client.H5JsBridge;
import java.util.Arrays;

import lib.common.log.AppLog;

@RunWith(RobolectricTestRunner.class)
public class WebviewNoInteractTest extends Backend {
    private static WebviewNoInteract open(String url, String data) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WebviewNoInteract.launch(from, url, "", data);
        // The intent that launch built is the one started as the screen under test.
        return Backend.launch(shadowOf(from).getNextStartedActivity());
    }

    /** Takes the app's granted permissions away (Robolectric grants the manifest's); returns them. */
    private static String[] revoke(Activity web) {
        // Clearing the shadow package's requested permissions makes permission checks report
        // denied; the old array is returned so a test can restore it, as the phone test does
        // before granting.
        PackageInfo info = shadowOf(web.getPackageManager()).getInternalMutablePackageInfo(web.getPackageName());
        String[] granted = info.requestedPermissions;
        info.requestedPermissions = new String[0];
        return granted;
    }

    private static void idle() {
        // Runs every task already posted to the main looper without moving its clock; checks of
        // work the screen posts come after this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsWithCommonParamsTitleBarAndBackThroughHistory() {
        Backend.login("13800138004");
        String page = Backend.server.baseUrl() + "index/fsd/index?id=7";
        WebviewNoInteract web = open(page, "{\"showTitle\":\"1\"}");
        Uri loaded = Uri.parse(shadowOf(web.webView).getLastLoadedUrl());
        // The page already has ?id=7, so the common params are joined with '&' and bundle comes
        // first, e.g. ...index?id=7&bundle=<package>.
        assertTrue(loaded.toString().startsWith(page + "&bundle="));
        assertEquals(web.getPackageName(), loaded.getQueryParameter("bundle"));
        assertEquals(UserManager.SingletonHolder.INSTANCE.getUcode(), loaded.getQueryParameter("ucode"));
        assertEquals(Build.VERSION.RELEASE, loaded.getQueryParameter("systemversion"));
        assertEquals(AppLog.getUuid(web), loaded.getQueryParameter("uuid"));
        // Only the names of these four are checked, as their values depend on the device and
        // build.
        assertTrue(loaded.getQueryParameterNames().containsAll(Arrays.asList("appname", "appversion", "androidid", "brand")));
        View back = web.viewManager.topBar.backView;
        // showTitle "1" in the data shows the bar and its back view.
        assertTrue(web.viewManager.topBar.simpleLayout.isShown() && back.isShown());
        shadowOf(web.webView).pushEntryToHistory(page);
        shadowOf(web.webView).pushEntryToHistory(Backend.server.baseUrl() + "next");
        back.performClick();
        // With two history entries the first press goes back once and keeps the screen; the
        // second, with no earlier entry left, finishes it.
        assertEquals(1, shadowOf(web.webView).getGoBackInvocations());
        assertFalse(web.isFinishing());
        back.performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void linksHandleBackFlagPhoneAndMissingPayApps() {
        WebviewNoInteract web = open(Backend.server.baseUrl() + "pay", null);
        // No data means no showTitle, so the bar stays hidden.
        assertFalse(web.viewManager.topBar.simpleLayout.isShown());
        for (String url : new String[]{"a", "b", "c"}) {
            shadowOf(web.webView).pushEntryToHistory(url);
        }
        WebViewClient client = shadowOf(web.webView).getWebViewClient();
        // Pay links are taken by the app (true); with neither app installed, each shows its toast
        // after idle and steps the page back, which gives the two goBack calls counted below.
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "weixin://wap/pay?prepayid=1"));
        idle();
        assertEquals("请安装微信，再进行支付操作", ShadowToast.getTextOfLatestToast());
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "alipays://platformapi/startApp?x=1"));
        idle();
        assertEquals("请安装支付宝，再进行支付操作", ShadowToast.getTextOfLatestToast());
        assertEquals(2, shadowOf(web.webView).getGoBackInvocations());

        ShadowActivity shadow = shadowOf(web);
        String[] granted = revoke(web);
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "tel:")); // no number: nothing to ask or dial
        assertNull(shadow.getLastRequestedPermission());
        assertNull(shadow.getNextStartedActivity());
        // With CALL_PHONE revoked, a number triggers a runtime request, which Robolectric records
        // and also shows as a started ACTION_REQUEST_PERMISSIONS intent.
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "tel:10086"));
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
        // Permissions are put back before the result arrives, so a check made while handling the
        // grant sees them held.
        shadowOf(web.getPackageManager()).getInternalMutablePackageInfo(web.getPackageName()).requestedPermissions = granted;
        web.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = shadow.getNextStartedActivity();
        // The grant leads to the dialler with the same tel: URI, not to a direct call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());

        // A link carrying back=1 is consumed and closes the screen.
        assertTrue(client.shouldOverrideUrlLoading(web.webView, Backend.server.baseUrl() + "done?back=1"));
        assertTrue(web.isFinishing());
    }

    @Test
    public void deniedFileChooserPermissionOffersSettings() {
        WebviewNoInteract web = open(Backend.server.baseUrl() + "upload", null);
        revoke(web);
        // The callback drops its result and no chooser params are given; only the permission
        // request that must come first is checked.
        shadowOf(web.webView).getWebChromeClient().onShowFileChooser(web.webView, uris -> { }, null);
        ShadowActivity.PermissionsRequest asked = shadowOf(web).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // -1 is PERMISSION_DENIED, so every result is a denial, which must bring up the dialog
        // that points to settings.
        web.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1, -1});
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Backend.findText(dialog, "提示") != null);
        Backend.findText(dialog, "去设置").performClick();
        Intent settings = shadowOf(web).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings page opened is this app's own details screen.
        assertEquals("package:" + web.getPackageName(), settings.getDataString());
    }

    @Test
    public void jsBridgeAnswersAndDrivesTheScreen() {
        WebviewNoInteract web = open(Backend.server.baseUrl() + "h5", null);
        H5JsBridge<?> qiming = (H5JsBridge<?>) shadowOf(web.webView).getJavascriptInterface("qiming");
        // Calls are made straight on the bridge object, as the page would make them; getAppInfo
        // answers a JSON object.
        JSONObject info = JSON.parseObject(qiming.getAppInfo());
        assertEquals(web.getPackageName(), info.getString("bundle"));
        assertEquals("android", info.getString("platform"));
        assertEquals(AppLog.getUuid(web), info.getString("uuid"));
        qiming.showTitleBar(true);
        qiming.setTitle("我的订单");
        // Title and bar changes from the bridge show only after idle, so they reach the views
        // through the main thread.
        idle();
        assertTrue(Backend.findText(web.getWindow().getDecorView(), "我的订单") != null);
        qiming.showToast("已复制");
        idle();
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        qiming.showLoading();
        idle();
        assertTrue(web.loadingDialog.isShowing());
        qiming.closeLoading();
        idle();
        assertFalse(web.loadingDialog.isShowing());
        qiming.showTitleBar(false);
        idle();
        assertFalse(web.viewManager.topBar.simpleLayout.isShown());
        qiming.closeVC();
        // Asserted without idling, so closeVC must finish the screen within the call.
        assertTrue(web.isFinishing());
    }

    @Test
    public void bridgeToastFromTheJsThreadShowsOnce() throws Exception {
        WebviewNoInteract web = open(Backend.server.baseUrl() + "h5", null);
        H5JsBridge<?> qiming = (H5JsBridge<?>) shadowOf(web.webView).getJavascriptInterface("qiming");
        // Holds any exception thrown on the worker thread, since a failure there would not fail
        // the test by itself.
        Throwable[] failed = new Throwable[1];
        Thread js = new Thread(() -> qiming.showToast("已复制")); // the page's calls come on a thread without a looper
        js.setUncaughtExceptionHandler((t, e) -> failed[0] = e);
        js.start();
        js.join();
        idle();
        assertNull(failed[0]);
        // Creating a toast on a thread without a looper throws, so the bridge must hand the call
        // to the main thread; exactly one toast must result.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bridgeAnswersOnlyTheAppsOwnPages() {
        WebviewNoInteract web = open(Backend.server.baseUrl() + "h5", null);
        H5JsBridge<?> qiming = (H5JsBridge<?>) shadowOf(web.webView).getJavascriptInterface("qiming");
        // Fires the page-started and page-finished callbacks for the first load, as a real load
        // would.
        shadowOf(web.webView).performSuccessfulPageLoadClientCallbacks();
        web.webView.loadUrl("http://elsewhere.test/article"); // a link out, loaded in the same view
        idle();
        // While another host's page is loaded, the bridge answers null and ignores closeVC.
        assertNull(qiming.getAppInfo());
        qiming.closeVC();
        assertFalse(web.isFinishing());
        web.webView.loadUrl(Backend.server.baseUrl() + "h5"); // back on the app's page
        idle();
        // Loading the app's page again restores the answers, so the check follows the current URL
        // rather than staying shut after the first outside page.
        assertEquals(web.getPackageName(), JSON.parseObject(qiming.getAppInfo()).getString("bundle"));
    }

    @Test
    public void cameraPhotoGoesThroughTheAppsFileProviderAndReachesThePage() {
        WebviewNoInteract web = open(Backend.server.baseUrl() + "upload", "{\"flag\":\"camera\"}");
        Uri[][] chosen = new Uri[1][];
        ReflectionHelpers.callStaticMethod(StrictMode.class, "enableDeathOnFileUriExposure"); // as Android 7+ does
        try {
            shadowOf(web.webView).getWebChromeClient().onShowFileChooser(web.webView, uris -> chosen[0] = uris, null);
        } finally {
            // Reset in finally so the StrictMode setting does not leak into later tests.
            ReflectionHelpers.callStaticMethod(StrictMode.class, "disableDeathOnFileUriExposure");
        }
        Intent camera = shadowOf(web).getNextStartedActivity();
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output must be a content URI under the app's own provider authority.
        assertEquals(web.getPackageName() + ".fileprovider", out.getAuthority());
        shadowOf(web).receiveResult(camera, Activity.RESULT_OK, new Intent()); // saved to the output, no data URI
        // With no data URI in the result, the page must get the output URI it handed the camera.
        assertEquals(out, chosen[0][0]);
    }
}
