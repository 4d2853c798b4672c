package app.naming.ui;

import android.view.View;

import com.mf.qm.ui.web.WebviewNoInteract;

import app.config.AgreementUrls;

public class PolicyClickListener implements View.OnClickListener {
    public final PersonalFragment fragment;

    public PolicyClickListener(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Same showTitle=1 argument as the privacy link, but this opens the user agreement URL.
        c.a.a.e_2 received = new c.a.a.e_2();
        received.g.put("showTitle", "1");
        WebviewNoInteract.launch(fragment.o(), AgreementUrls.userAgreementUrl, "", c.a.a.a_2.e(received));
    }
}
