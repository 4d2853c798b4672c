/*
 * Loads the home screen data and the naming record list from two endpoints and passes the parsed
 * results to the attached HomeView. Each method builds a RequestConfig with a path, a response
 * type, a query map and a callback, wraps it in a NetTask and sends it. The callbacks check
 * getView() before using it, because a response can arrive when no view is attached.
 */
package app.presenter;

import android.content.Context;

import com.bririvan.cc.commom.base.bean.CResponse;
import com.mf.qm.mpv.modles.HomeData;
import com.mf.qm.mpv.modles.JieNameRecordBean;

import java.util.HashMap;

import app.net.request.NetTask;
import app.net.request.ResponseCallback;
import app.util.ToastUtils;
import lib.common.log.AppLog;
import mvp.view.HomeView;

public class HomePresenter extends BaseRequestPresenter<HomeView> {

    public HomePresenter(Context context) {
        super(context);
    }

    /**
     * When freshen is true the task goes through the inherited request method. Otherwise the
     * common parameters are added, the task is executed with the presenter's errorListener, and
     * then it is logged.
     */
    public void loadJieMingRecords(boolean freshen) {
        HashMap<String, String> params = new HashMap<>();
        params.put("static", "1");
        params.put("page", "1");
        NetTask.RequestConfig requestConfig =
                new NetTask.RequestConfig("index/jieming/getJieMingRecordList");
        requestConfig.type = JieNameRecordBean.class;
        requestConfig.queryParams = params;
        // onError only logs the cause's message and returns false, so it reads getMessage from the
        // cause it is given.
        requestConfig.callback = new ResponseCallback<JieNameRecordBean>() {
            @Override public boolean onError(String error, Throwable cause) {
                AppLog.debug("HomePresenter", cause.getMessage());
                return false;
            }

            @Override
            public void onResponse(CResponse<JieNameRecordBean> response) {
                // A failed or empty response is dropped without any message to the user, unlike in
                // loadHomeData.
                if (response.isSuccess() && !response.isNull() && getView() != null) {
                    getView().showRecords(response.getData().getList());
                }
            }
        };
        NetTask request = new NetTask(requestConfig);
        if (freshen) {
            request(request);
        } else {
            // performRequest must run before execute so the common query parameters are already in
            // the map when the task is sent.
            performRequest(request);
            request.execute(errorListener);
            logRequest(request);
        }
    }

    public void loadHomeData() {
        HashMap<String, String> params = new HashMap<>();
        // The query map starts empty and performRequest then fills it with only the common
        // parameters.
        NetTask.RequestConfig requestConfig = new NetTask.RequestConfig("index/data/getQimingHomeData");
        requestConfig.type = HomeData.class;
        requestConfig.queryParams = params;
        requestConfig.callback = new ResponseCallback<HomeData>() {
            @Override public boolean onError(String error, Throwable cause) {
                AppLog.debug("HomePresenter", cause.getMessage());
                return false;
            }

            @Override
            public void onResponse(CResponse<HomeData> response) {
                if (response.isSuccess() && !response.isNull()) {
                    if (getView() != null) {
                        getView().showHome(response.data);
                    }
                } else {
                    // This branch also catches a success with an empty body: the server's error
                    // message is shown as a toast, even when no view is attached.
                    ToastUtils.showText(context, response.getErrorMessage());
                }
            }
        };
        NetTask request = new NetTask(requestConfig);
        performRequest(request);
        request.execute(errorListener);
        logRequest(request);
    }
}
