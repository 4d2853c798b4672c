/*
 * Holds one HomeData.CreateNameRecode item. On tap, it opens a fixed web page with that item's
 * qimingrecordid appended as a query parameter, using the home fragment's context.
 */
package app.naming.ui;

import android.view.View;

import com.mf.qm.mpv.modles.HomeData;
import com.mf.qm.ui.web.WebviewNoInteract;

import lib.common.log.AppLog;

public class RecordWebClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final HomeData.CreateNameRecode recode;

    public RecordWebClickListener(HomeFragment fragment, HomeData.CreateNameRecode recode) {
        this.fragment = fragment;
        this.recode = recode;
    }

    @Override
    public void onClick(View v) {
        WebviewNoInteract.launch(fragment.getContext(), AppLog.appendParams("http://site.example/index/fsd/index", "qimingrecordid=" + recode.getQimingrecordid()), "", "");
    }
}
