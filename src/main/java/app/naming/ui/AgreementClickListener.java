package app.naming.ui;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mf.qm.ui.web.WebviewNoInteract;

import app.config.AgreementUrls;

public class AgreementClickListener implements View.OnClickListener {
    public final PersonalFragment fragment;

    public AgreementClickListener(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // An object holding showTitle=1 is turned into the string passed as the last launch
        // argument. The page opened is the user agreement URL.
        JSONObject received = new JSONObject();
        received.put("showTitle", "1");
        WebviewNoInteract.launch(fragment.getContext(), AgreementUrls.userAgreementUrl, "", JSON.toJSONString(received));
    }
}
