/*
 * Opens the web detail page of the naming fragment's latest record, passing its id as
 * jiemingrecordid. A tap before any record has loaded does nothing.
 */
package app.naming.ui;

import android.view.View;

import com.mf.qm.ui.web.WebviewNoInteract;

import lib.common.log.AppLog;

public class LookDetailClickListener implements View.OnClickListener {
    public final JieNameFragment fragment;

    public LookDetailClickListener(JieNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View nextView) {
        if (fragment.latestRecord != null) {
            String url = "http://site.example/index/jieming/jiemingxq";
            WebviewNoInteract.launch(fragment.getContext(), AppLog.appendParams(url, "jiemingrecordid=" + fragment.latestRecord.getJiemingrecordid()), "", "");
        }
    }
}
