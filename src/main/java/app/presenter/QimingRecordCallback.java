/*
 * Handles a response with a JSON object body. On success with a body, it reads the qimingrecordid
 * string and passes it to the HomePresenter's view through showError. Any other response is shown
 * as a toast of its error message.
 */
package app.presenter;

import com.alibaba.fastjson.JSONObject;
import com.bririvan.cc.commom.base.bean.CResponse;

import app.net.request.ResponseCallback;
import app.util.ToastUtils;
import lib.common.log.AppLog;

public class QimingRecordCallback implements ResponseCallback<JSONObject> {

    public final HomePresenter presenter;

    public QimingRecordCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onError(String error, final Throwable cause) {
        AppLog.debug("HomePresenter", cause.getMessage());
        return false;
    }

    @Override
    public void onResponse(CResponse<JSONObject> response) {
        if (response.isSuccess() && !response.isNull()) {
            if (presenter.getView() != null) {
                // fastjson's getString returns null for an absent key, in which case the view
                // receives null.
                String id = response.data.getString("qimingrecordid");
                presenter.getView().showError(id);
            }
        } else {
            ToastUtils.showText(presenter.context, response.getErrorMessage());
        }
    }
}
