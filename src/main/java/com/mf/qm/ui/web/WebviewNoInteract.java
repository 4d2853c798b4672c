/*
 * Hosts an H5 page in a full-screen WebView. launch appends app, user and device query parameters
 * to the url and starts the activity with url, title and data extras. onCreate, after the base has
 * parsed the data JSON, turns on content debugging only for debug builds and applies web settings.
 * It then exposes the JS bridge, installs a client that intercepts back flags, tel: links and
 * payment app schemes, clears cookies and loads the url. handleBack and configureSettings change
 * behavior according to the type and showTitle values taken from that JSON.
 */
package com.mf.qm.ui.web;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import app.web.listener.InteractClickListener;
import app.web.client.H5JsBridge;
import app.web.client.H5WebChromeClient;
import app.web.client.H5WebViewClient;
import app.session.UserManager;
import app.util.AppUtils;
import app.util.ToastUtils;
import lib.common.log.AppLog;

import com.mf.qm.mmybbqm.R;
import com.mf.qm.ui.web.base.CommH5ServiceActy;

import java.util.List;

public class WebviewNoInteract extends CommH5ServiceActy  {

    /**
     * Public no-argument constructor so the platform can instantiate the activity.
     */
    public WebviewNoInteract() {
    }

    /**
     * data is a JSON string that the base onCreate reads for title, flag, showTitle and type;
     * title travels as its own extra.
     */
    public static void launch(Context context, String url, String title, String data) {
        // Eight %s slots are filled in order by the eight arguments below; a mismatch in count
        // would make String.format throw.
        String paramTemp = "bundle=%s&ucode=%s&appname=%s&appversion=%s&androidid=%s&systemversion=%s&brand=%s&uuid=%s";
        AppUtils.getSystemVersion();
        String param = String.format(paramTemp,

                AppUtils.getPackageName(context),
                UserManager.SingletonHolder.INSTANCE.getUcode(), AppUtils.getAppName(context), AppUtils.getVersionCode(context),
                AppLog.getAndroidId(context), Build.VERSION.RELEASE, Build.BRAND, AppLog.getUuid(context));
        Intent intent = new Intent(context, WebviewNoInteract.class);
        // The url with the appended parameters is what getUrlFromIntent later reads back in
        // onCreate.
        intent.putExtra(EXTRA_TO_NATIVE_URL, AppLog.appendParams(url, param)).putExtra(EXTRA_TO_NATIVE_DATA, data).putExtra(EXTRA_TO_NATIVE_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    public void handleBack() {
        // type "0" from the data JSON closes the page outright; any other value, null included,
        // uses the base order of overlay, then history, then finish.
        if (TextUtils.equals(type, "0"))
            finish();
        else
            super.handleBack();
    }

    @Override
    public void configureSettings(WebSettings settings) {
        super.configureSettings(settings);
        // showTitle "1" shows the top bar with a right button wired to InteractClickListener; any
        // other value styles the status bar and hides the top bar. The super call reads isScale
        // from url, so url must be set first.
        if (AppUtils.isEqual(showTitle, "1")) {
            showTitleBar();
            viewManager.setTopBarBackground(R.drawable.shape_common_topbar_bg);
            viewManager.styleStatusBar(this, R.drawable.shape_common_topbar_bg);
            setTopBarRightButton(R.mipmap.icon_back, new InteractClickListener(this));
        } else {
            viewManager.styleStatusBar(this, R.drawable.shape_common_topbar_bg);
            viewManager.hideTopBar();
        }
    }

    @Override
    public void setTopBarVisible(boolean visible) {
        if (visible)
            showTitleBar();
        else
            viewManager.hideTopBar();
    }

    public String getUrlFromIntent() {
        // Also stores the extra into the url field; yields null when the extra is absent.
        return url = getIntent().getStringExtra(EXTRA_TO_NATIVE_URL);
    }

    public H5JsBridge<WebviewNoInteract> createJsBridge() {
        return new H5JsBridge<>(webView, this);
    }

    public WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                AppLog.debug("WebviewNoInteract", "onPageFinished=" + url);

                // Once a page finishes, its document title is shown in white in the top bar,
                // skipped when no top bar exists.
                String title = view.getTitle();
                int titleColor = ContextCompat.getColor(WebviewNoInteract.this, R.color.white);
                if (!AppLog.isNull(viewManager.topBar)) {
                    viewManager.topBar.setTitle(title, titleColor);
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Keeps the url field matched to the page actually being loaded, including
                // redirects.
                WebviewNoInteract.this.url = url;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                AppLog.debug("WebviewNoInteract", "shouldOverrideUrlLoading=" + url);
                try {
                    // A back=1 query parameter on any url closes the activity instead of
                    // navigating; a parse failure is only logged, and the checks below still run.
                    String flag = Uri.parse(url).getQueryParameter("back");
                    if (AppUtils.isEqual(flag, "1")) {
                        finish();
                        return true;
                    }
                } catch (Exception e) {
                    AppLog.debug("WebviewNoInteract", e.getMessage());
                }

                //拨打电话
                if (url.startsWith("tel:")) {
                    // Drops the four-character "tel:" prefix, so "tel:12345" gives "12345", which
                    // the JS bridge uses to place the call.
                    String phone = url.substring(4);
                    jsBridge.requestCall(phone);
                    return true;
                }
                //  微信URL Scheme
                if (url.startsWith("weixin://")) {
                    // Walks every installed package looking for the name below, compared
                    // case-insensitively, to decide whether the scheme can be opened.
                    boolean haveWinxinFlasg = false;
                    PackageManager manager = getApplicationContext().getPackageManager();
                    List<PackageInfo> infos = manager.getInstalledPackages(0);
                    if (infos != null) {
                        for (int i = 0; i < infos.size(); i++) {
                            PackageInfo info = infos.get(i);
                            if (info.packageName.equalsIgnoreCase("com.tencent.mm")) {
                                haveWinxinFlasg = true;
                                break;
                            }
                        }
                    }
                    // With the app missing, a toast asks the user to install it and the web view
                    // steps back one page; the url is consumed either way.
                    if (!haveWinxinFlasg) {
                        ToastUtils.showText(getApplicationContext(), "请安装微信，再进行支付操作");
                        webView.goBack();
                        return true;
                    }

                    // The original scheme url is handed to whichever activity handles it.
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse(url));
                    startActivity(intent);
                    return true;
                }

                // 支付宝 URL Scheme
                if (url.startsWith("alipays://")) {
                    Context context = getApplicationContext();
                    // Installation is probed with a fixed startApp uri for this scheme rather than
                    // the page's own url.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("alipays://platformapi/startApp"));
                    boolean hasInstalled = intent.resolveActivity(context.getPackageManager()) != null;
                    if (!hasInstalled) {
                        ToastUtils.showText(getApplicationContext(), "请安装支付宝，再进行支付操作");
                        webView.goBack();
                        return true;
                    }
                    // The probe intent is replaced with one carrying the real url before
                    // launching.
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                    return true;
                }

                // Only when getHitTestResult returns null is a non-empty url sent through openUrl,
                // so upwrp urls open externally and the rest load in this view.
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                if (!TextUtils.isEmpty(url) && hitTestResult == null) {
                    openUrl(WebviewNoInteract.this, view, url);
                    return true;
                }

                // The default WebViewClient returns false, letting the web view load the url
                // itself.
                return super.shouldOverrideUrlLoading(view, url);

            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first: the base sets the layout containing wv_main and fills showTitle and
        // type, which configureSettings and handleBack read.
        super.onCreate(savedInstanceState);

        // url has to be set before configureSettings, whose base parses it for the isScale flag.
        url = getUrlFromIntent();
        // 通过反射读取 BuildConfig.DEBUG
        Object debugValue;
        try {
            // Looks up BuildConfig in the app's own package at runtime; each lookup failure is
            // logged and leaves debugValue null.
            Class<?> buildConfigClass = Class.forName(getPackageName() + ".BuildConfig");
            debugValue = buildConfigClass.getField("DEBUG").get(buildConfigClass);
        } catch (ClassNotFoundException e) {
            AppLog.debug("BuildConfigUtils", e.getMessage());
            debugValue = null;
        } catch (NoSuchFieldException e) {
            AppLog.debug("BuildConfigUtils", e.getMessage());
            debugValue = null;
        } catch (IllegalAccessException e) {
            AppLog.debug("BuildConfigUtils", e.getMessage());
            debugValue = null;
        }
        // The instanceof check turns null or non-Boolean values into false, so debugging is on
        // only when DEBUG is literally true.
        boolean isDebug = debugValue instanceof Boolean && (Boolean) debugValue;
        WebView.setWebContentsDebuggingEnabled(isDebug);

        webView = (WebView) findViewById(R.id.wv_main);

        WebSettings mWebSettings = webView.getSettings();

        // Runs before the explicit settings below, so any later call that touches the same option
        // wins.
        configureSettings(mWebSettings);

        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setAllowFileAccess(true);

        WebView.setWebContentsDebuggingEnabled(isDebug);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebSettings.setAppCacheEnabled(true);

        mWebSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        mWebSettings.setDatabaseEnabled(true);   //开启 database storage API 功能
        mWebSettings.setUseWideViewPort(true);   //手机： 将图片调整到适合webView的大小
        mWebSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // getDir returns a private app directory, creating it if needed, and its path serves as
        // the geolocation database location.
        String cacheDirPath = getDir("database", Context.MODE_PRIVATE).getPath();
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setGeolocationDatabasePath(cacheDirPath);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        String userAgent = null;
        // userAgent starts null, so the platform default agent always gets ";mfqmApp" appended,
        // letting pages detect this app.
        userAgent = TextUtils.isEmpty(userAgent) ? mWebSettings.getUserAgentString() + ";mfqmApp" : userAgent;
        mWebSettings.setUserAgentString(userAgent);

        // The assignment inside isEmpty sets jsBridgeName to null, so the bridge is always exposed
        // to page scripts as "qiming".
        String jsBridgeName = TextUtils.isEmpty(jsBridgeName = null) ? "qiming" : jsBridgeName;
        // webView must already be assigned because the bridge is constructed with it.
        jsBridge = createJsBridge();
        webView.addJavascriptInterface(jsBridge, jsBridgeName);

        // Reuses a client already stored in the field; otherwise it builds one through
        // createWebViewClient and caches it there.
        WebViewClient webViewClient = this.webViewClient == null ? (this.webViewClient = createWebViewClient()) : this.webViewClient;
        webView.setWebViewClient(webViewClient == null ? (webViewClient = this.webViewClient = new H5WebViewClient(this)) : webViewClient);

        WebChromeClient webChromeClient = null;
        // Same caching pattern for the chrome client, defaulting to H5WebChromeClient.
        if (this.webChromeClient == null) {
            this.webChromeClient = webChromeClient = new H5WebChromeClient(this);
        } else
            webChromeClient = this.webChromeClient;

        if (webChromeClient != null)
            webView.setWebChromeClient(webChromeClient);
        else
            webView.setWebChromeClient((webChromeClient = this.webChromeClient = new H5WebChromeClient(this)));

        // Cookies are wiped before the first load, so the page starts without cookies from earlier
        // sessions.
        syncCookies();
        // Loading goes through openUrl, so an initial upwrp url opens externally instead of in the
        // web view.
        openUrl(this, webView, url);
    }
}
