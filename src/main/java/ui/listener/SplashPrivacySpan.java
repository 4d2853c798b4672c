/*
 * Clickable span for the splash screen that opens the privacy URL in the in-app web view. The last
 * argument is a JSON string with showTitle set to "1". The span also restyles its own link text.
 */
package ui.listener;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.config.AgreementUrls;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mf.qm.mmybbqm.R;
import com.mf.qm.ui.activity.SplashActivity;
import com.mf.qm.ui.web.WebviewNoInteract;

public class SplashPrivacySpan extends ClickableSpan {
    public final SplashActivity activity;

    public SplashPrivacySpan(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JSONObject params = new JSONObject();
        params.put("showTitle", "1");
        WebviewNoInteract.launch(activity, AgreementUrls.privacyUrl, "", JSON.toJSONString(params));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Replaces ClickableSpan's default link styling: the color comes from the color_00B7EE
        // resource, and the shadow layer is cleared after the underline is turned off.
        ds.setColor(ContextCompat.getColor(activity, R.color.color_00B7EE));
        ds.setUnderlineText(false);//去除超链接的下划线
        ds.clearShadowLayer();
    }
}
