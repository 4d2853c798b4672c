/*
 * Clickable text span for the login screen that opens the privacy URL in the in-app web view. It
 * passes an empty string as the third argument and, as the last argument, a JSON string with
 * showTitle set to "1".
 */
package ui.listener;

import android.text.style.ClickableSpan;
import android.view.View;

import app.config.AgreementUrls;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mf.qm.ui.activity.LoginActivity;
import com.mf.qm.ui.web.WebviewNoInteract;

public class LoginPrivacySpan extends ClickableSpan {
    public final LoginActivity activity;

    public LoginPrivacySpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JSONObject params = new JSONObject();
        params.put("showTitle", "1");
        WebviewNoInteract.launch(activity, AgreementUrls.privacyUrl, "", JSON.toJSONString(params));
    }
}
