/*
 * Routes WebView navigation back to the activity. Each page start records its URL for the bridge's
 * host check, tel: links go to the bridge's call flow without the prefix, and all other URLs go to
 * activity.openUrl.
 */
package app.web.client;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mf.qm.ui.web.base.CommH5ServiceActy;

public class H5WebViewClient extends WebViewClient {

    public final CommH5ServiceActy activity;

    public H5WebViewClient(CommH5ServiceActy act) {
        this.activity = act;

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.url = url;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("tel:")) {
            activity.jsBridge.requestCall(url.substring(4));
            return true;
        }
        activity.openUrl(activity, view, url);
        // Returning true stops the WebView from loading the link itself.
        return true;
    }



}
