/*
 * Base activity for H5 pages. onCreate inflates the shared web layout, reads title, flag,
 * showTitle and type from the JSON data extra, and finds the progress bar and webRoot; subclasses
 * must then assign webView and jsBridge before handleBack, syncCookies or onDestroy use them. Both
 * the back key and onBackPressed go through handleBack. The class also answers the page's file
 * chooser from a camera result and shows a settings dialog when a permission is denied; returning
 * from settings cancels the chooser and asks for storage and camera permissions again.
 */
package com.mf.qm.ui.web.base;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import ui.dialog.CommonDialog;
import app.web.client.H5JsBridge;
import app.util.ToastUtils;
import lib.common.log.AppLog;

import com.mf.qm.mmybbqm.R;

public abstract class CommH5ServiceActy<T extends H5JsBridge> extends H5ApiBaseActivity {

	/**
	 * Intent extra keys shared with the launchers in subclasses.
	 */
	protected static final String EXTRA_TO_NATIVE_URL = "url";
	protected static final String EXTRA_TO_NATIVE_TITLE = "title";
	protected static final String EXTRA_TO_NATIVE_DATA = "data";

	public WebView webView;
	public ProgressBar progressBar;
	public T jsBridge;
	public FrameLayout webRoot;
	/**
	 * Pending file-chooser callback; every path that ends a pick hands it a value, null meaning
	 * cancel, and then clears the field.
	 */
	public ValueCallback<Uri[]> filePathCallback;
	public String title;
	public boolean noTitle;
	/**
	 * Set from the intent and updated on each page start; configureSettings parses it.
	 */
	public volatile String url;
	public String flag;
	/**
	 * Where the camera stores its photo; returned to the chooser when the camera result has no
	 * data uri.
	 */
	public Uri cameraUri;

	public String showTitle;

	public String type;

	public WebViewClient webViewClient;
	public WebChromeClient webChromeClient;

	/**
	 * Answers a pending chooser with null and drops it, so a second call does nothing.
	 */
	public final void clearFilePathCallback() {
		if (filePathCallback != null) {
			filePathCallback.onReceiveValue(null);
			filePathCallback = null;
		}
	}

	public void openUrl(Activity activity, WebView webview, String url) {
		if (activity == null || webview == null)
			return;
		Uri uri = null;
		// upwrp-scheme urls go to an external activity through ACTION_VIEW; everything else loads
		// in the given web view.
		if ((uri = Uri.parse(url)) != null && "upwrp".equals(uri.getScheme()))
			activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
		else
			webview.loadUrl(url);
	}

	/*
	 * 处理后退事件
	 */
	public void handleBack() {
		// Children beyond the first in webRoot act as overlays: with 3 children, back removes
		// index 2 and leaves web history untouched.
		int childCount = webRoot.getChildCount();
		if (childCount > 1)
			webRoot.removeViewAt(childCount - 1);
		else {
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				finish();
			}
		}
	}

	public void configureSettings(WebSettings settings) {
		// url must already be set; a url without isScale=1 leaves zoom settings unchanged.
		Uri uri = Uri.parse(url);
		try {
			String isScale = uri.getQueryParameter("isScale");
			if(TextUtils.equals(isScale, "1")){
				// Pinch zoom comes from the built-in controls while their on-screen buttons stay
				// hidden.
				settings.setDisplayZoomControls(false); //隐藏原生的缩放控件
				settings.setSupportZoom(true); // 支持缩放
				settings.setBuiltInZoomControls(true); // 设置显示缩放按钮
			}
		} catch (Exception e) {
			AppLog.debug("CommH5ServiceActy", e.getMessage());
		}
	}

	public void setTopBarVisible(boolean visible) {
		if (visible) {
			showTitleBar();
		} else {
			viewManager.hideTopBar();
		}
	}

	/**
	 * 同步一下cookie
	 */
	public void syncCookies() {
		try{
			CookieSyncManager.createInstance(this);
			CookieManager cookieManager = CookieManager.getInstance();
			cookieManager.setAcceptCookie(true);
			if (android.os.Build.VERSION.SDK_INT >= 21) {
				// Allows third-party cookies for this web view on API 21 and above, so webView
				// must already be assigned.
				cookieManager.setAcceptThirdPartyCookies(webView, true);
			}
			// 移除旧的cookie
			cookieManager.removeSessionCookies(null);
			// All cookies are removed right after cookies are enabled, and flush writes the
			// emptied store, so each call starts from an empty cookie jar.
			cookieManager.removeAllCookie();
			cookieManager.flush();
		}catch(Exception e){
			AppLog.debug("CommH5ServiceActy",e.getMessage());
		}



	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 141 is the camera capture: on success the photo is broadcast to the media
		// scanner and the chooser gets the result's data uri, or cameraUri when there is none; on
		// cancel it gets null.
		if (requestCode == 141) {  //页面拍照回调
			if (filePathCallback != null) {
				if (Activity.RESULT_OK == resultCode) {
					Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
					intent.setData(cameraUri);
					sendBroadcast(intent);
					if (data != null) {
						Uri intentData = null;
						if ((intentData = data.getData()) != null) {
							filePathCallback.onReceiveValue(new Uri[]{intentData});
						} else {
							filePathCallback.onReceiveValue(new Uri[]{cameraUri});
						}
					} else {
						filePathCallback.onReceiveValue(new Uri[]{cameraUri});
					}
				} else {
					filePathCallback.onReceiveValue(null);
				}
				filePathCallback = null;
			} else {
				// Reached when a camera result arrives with no chooser waiting.
				ToastUtils.showText(this, "发生错误");
			}
		} else if (requestCode == 123) {
			clearFilePathCallback();
			ActivityCompat.requestPermissions(this,
					new String[]{
							Manifest.permission.WRITE_EXTERNAL_STORAGE,
							Manifest.permission.READ_EXTERNAL_STORAGE,
							Manifest.permission.CAMERA
					},
					101);
		}
	}

	@Override
	public void onBackPressed() {
		handleBack();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comm_webview);
		// The extra is optional; when it is missing or empty, title, flag, showTitle and type stay
		// null.
		final String data = getIntent().getStringExtra(EXTRA_TO_NATIVE_DATA);
		if(!TextUtils.isEmpty(data)){
			JSONObject jsonObject = JSON.parseObject(data,JSONObject.class);
			if(jsonObject != null){
				try {
					title = jsonObject.getString("title");
					flag = jsonObject.getString("flag");
					showTitle = jsonObject.getString("showTitle");
					type = jsonObject.getString("type");
				}catch(Exception e){
					AppLog.debug("common",e.getMessage());
				}
			}
		}
		// noTitle becomes true whenever the JSON supplied no title.
		noTitle = TextUtils.isEmpty(title);

		this.progressBar = (ProgressBar) findViewById(R.id.progress_horizontal);
		this.webRoot = (FrameLayout) findViewById(R.id.fl_webroot);
		// The top bar starts hidden; subclasses decide later whether to show it.
		viewManager.hideTopBar();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// On destroy, scripts are turned off and the view hidden, but only if a subclass assigned
		// webView.
		if (webView != null) {
			WebSettings webSetting = webView.getSettings();
			webSetting.setJavaScriptEnabled(false);
			webView.setVisibility(View.GONE);
		}
	}

	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed and routed to handleBack, the same path as onBackPressed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleBack();
			return true;
		} else
			return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (101 == requestCode) {
			// Only the first denied permission is reported: with results {granted, denied,
			// denied}, deleteIndex is 1.
			int deleteIndex = 0;
			boolean isTake = false;
			for (int i = 0, length = grantResults.length; i < length; i++) {
				if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
					isTake = true;
					deleteIndex = i;
					break;
				}
			}
			if (isTake) {
				CommonDialog.Builder builder = new CommonDialog.Builder(this);
				String tipTemp ="%s提醒您禁用%s权限,将影响信用卡申请功能，请确认是否手动设置?";
				// info stays empty for any permission not matched below, which leaves a blank in
				// the message.
				String info = "";
				if(TextUtils.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE,permissions[deleteIndex]) || TextUtils.equals(Manifest.permission.READ_EXTERNAL_STORAGE,permissions[deleteIndex]))
					info = "存储";
				else if(TextUtils.equals(Manifest.permission.CAMERA,permissions[deleteIndex]))
					info = "拍照和录像";
				else if(TextUtils.equals(Manifest.permission.CALL_PHONE,permissions[deleteIndex]))
					info = "拨打电话";
				else if(TextUtils.equals(Manifest.permission.ACCESS_COARSE_LOCATION,permissions[deleteIndex])
						|| TextUtils.equals(Manifest.permission.ACCESS_FINE_LOCATION,permissions[deleteIndex]))
					info = "定位";
				else if(TextUtils.equals(Manifest.permission.READ_PHONE_STATE,permissions[deleteIndex]))
					info = "电话状态";
				builder.message = String.format(tipTemp,this.getString(R.string.app_name),info);
				// The positive button only dismisses; the negative button opens this app's details
				// settings under request 123, whose result requests the permissions again.
				builder.setPositiveButton(R.string.lable_cancel, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				DialogInterface.OnClickListener goSettingsListener = new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Uri packageURI = Uri.parse("package:" + getPackageName());
						Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
						startActivityForResult(intent, 123);
					}
				};
				builder.negativeText = "去设置";
				builder.negativeListener = goSettingsListener;
				builder.setTitle(R.string.title_tips);
				builder.create().show();
				// Any pending chooser is cancelled as soon as the dialog shows.
				clearFilePathCallback();
			}
		}
		// The bridge receives every permission result, not only request 101, after the dialog
		// logic has run.
		if (jsBridge != null)
			jsBridge.onPermissionResult(requestCode, grantResults);
	}
}
