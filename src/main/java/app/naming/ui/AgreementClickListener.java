package app.naming.ui;

import android.view.View;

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
        // argument. The page opened is the privacy URL.
        c.a.a.e_2 received = new c.a.a.e_2();
        received.g.put("showTitle", "1");
        WebviewNoInteract.launch(fragment.o(), AgreementUrls.privacyUrl, "", c.a.a.a_2.e(received));
    }
}
