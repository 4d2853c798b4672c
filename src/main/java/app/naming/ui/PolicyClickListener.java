package app.naming.ui;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mf.qm.ui.web.WebviewNoInteract;

import app.config.AgreementUrls;

public class PolicyClickListener implements View.OnClickListener {
    public final PersonalFragment fragment;

    public PolicyClickListener(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Same showTitle=1 argument as the user agreement link, but this opens the privacy URL.
        JSONObject received = new JSONObject();
        received.put("showTitle", "1");
        WebviewNoInteract.launch(fragment.getContext(), AgreementUrls.privacyUrl, "", JSON.toJSONString(received));
    }
}
