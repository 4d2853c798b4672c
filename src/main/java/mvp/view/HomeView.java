/*
 * Home screen contract through which a presenter delivers the home data, a list of records, or an
 * error message string.
 */
package mvp.view;

import app.net.presenter.PresenterView;

import com.mf.qm.mpv.modles.HomeData;
import com.mf.qm.mpv.modles.JieNameRecordBean;

import java.util.List;

public interface HomeView extends PresenterView {
    void showHome(HomeData data);

    void showError(String error);

    void showRecords(List<JieNameRecordBean.JieNameRecordData> records);
}
