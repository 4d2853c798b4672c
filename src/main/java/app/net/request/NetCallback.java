/*
 * Turns each Retrofit outcome for a NetTask into a call on the task's listener, which
 * NetTask.execute sets before enqueueing. Transport errors become negative string codes in
 * onFailure, and non-2xx replies pass their HTTP status to the listener's onFailure. A 2xx body is
 * read, decrypted with AppUtils.decrypt, formatted and parsed into a CResponse, or replaced by one
 * carrying -700 or -800. That CResponse is then posted through MainHandler's handler as a
 * ResponseDispatcher.
 */
package app.net.request;

import app.net.presenter.BasePresenter;
import app.net.presenter.ResponseDispatcher;
import app.net.converter.ParameterizedTypeImpl;
import app.util.AppUtils;
import app.util.MainHandler;
import lib.common.util.CommonUtils;

import com.alibaba.fastjson.JSON;
import com.bririvan.cc.commom.base.bean.CResponse;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 网络请求回调类，用于处理Retrofit网络请求的回调逻辑
 *
 * @param <T> 回调结果的类型
 */
public class NetCallback<T> implements Callback<ResponseBody> {

    // 网络请求对象，结果会回调给它的监听器
    public NetTask request;

    // 期望返回的结果类型
    public Class<T> type;

    // 构造函数，初始化网络请求和返回类型
    public NetCallback(NetTask request, Class<T> type) {
        this.request = request;
        this.type = type;
    }

    /**
     * 当网络请求失败时会回调此方法，用于处理不同类型的异常。
     *
     * @param call 网络请求对象，包含请求的相关信息。
     * @param t    异常对象，包含网络请求失败的具体原因。
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        String code;
        // Order matters: ConnectException extends SocketException, so it is tested first to get
        // -200 rather than -400. These negative codes stay apart from the positive HTTP status
        // codes that onResponse reports.
        if (t instanceof SocketTimeoutException) {
            CommonUtils.d("NetCallBack", "-100>>>SocketTimeoutException:请求超时");
            code = "-100";

        } else if (t instanceof ConnectException) {
            CommonUtils.d("NetCallBack", "-200>>>ConnectException连接异常");
            code = "-200";
        } else if (t instanceof RuntimeException) {
            CommonUtils.d("NetCallBack", "-300>>>RuntimeException网络异常");
            code = "-300";
        } else if (t instanceof SocketException) {
            CommonUtils.d("NetCallBack", "-400>>>SocketException网络繁忙");
            code = "-400";
        } else {
            t.printStackTrace();
            code = "-500";
            CommonUtils.d("NetCallBack", "-500>>>otherException==" + t.getMessage());
        }

        // With no task or no listener, the failure is dropped silently.
        if (request != null && request.listener != null) {
            request.listener.onFailure(request, code, t);
        }
    }

    /**
     * 处理网络请求的回调结果。
     *
     * @param call     网络请求对象，包含当前请求的信息。
     * @param response 响应数据流，包含从服务器返回的数据。
     */
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Only successful responses are parsed. Others go straight to onFailure in the
        // else branch, with the HTTP status code as the code.
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            CResponse<T> parseResponse;
            try {
                // A null body yields -700 with a timestamp and is still dispatched like a parsed
                // reply.
                if (body == null) {
                    // 当响应体为空时，返回错误响应。
                    parseResponse = new CResponse<>("no data return", "-700", System.currentTimeMillis());
                } else {
                    // 将响应体转换为结果字符串。
                    String resultString = new String(body.bytes());
                    // body.bytes() above reads the whole body at once, and new String decodes it
                    // with the platform default charset; an IOException there falls to the outer
                    // catch as -800.
                    CommonUtils.d("NetCallBack", String.format("response>>>>url:%s，解密前数据：%s", request.buildUrl(), resultString));

                    // An empty string gives -700 through the two-argument constructor, so unlike
                    // the null-body case no timestamp is set.
                    if (AppUtils.isEmpty(resultString)) {
                        parseResponse = new CResponse<>("网络繁忙，请稍后再试！", "-700");
                    } else {
                        // Decryption runs before formatting and parsing; if it throws, both
                        // parsers are skipped and the outer catch yields -800.
                        resultString = AppUtils.decrypt(resultString);

                        try {
                            // 解析解密后的结果字符串。
                            resultString = CommonUtils.formatResponse(resultString);
                            CommonUtils.d("NetCallBack", String.format("response>>>url：%s  response：%s", request.buildUrl(), resultString));
                            parseResponse = JSON.parseObject(resultString, new ParameterizedTypeImpl(type).getType());
                        } catch (Exception e) {
                            // 首选解析失败时，改用备用解析方式
                            try {
                                // The fallback gets the decrypted text: already formatted if
                                // formatResponse succeeded, unformatted if formatResponse was what
                                // threw.
                                parseResponse = CommonUtils.parseResponse(resultString, type);
                            } catch (Exception e1) {
                                CommonUtils.e("NetCallBack", "parseResponse error", e1);
                                // Both parsers failed; the message names the first parser's
                                // exception e, while e1 is only logged.
                                parseResponse = new CResponse<>("parseResponse error :" + e, "-800", System.currentTimeMillis());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                CommonUtils.e("NetCallBack", "parseResponse error", e);
                CommonUtils.d("common", e.getMessage());
                parseResponse = new CResponse<>("parseResponse error :" + e, "-800", System.currentTimeMillis());
            }

            // The listener is cast without a check, so it must implement
            // BasePresenter.ResponseListener.
            if (request != null && request.listener != null) {
                // 在主线程分发解析后的响应。
                BasePresenter.ResponseListener listener = (BasePresenter.ResponseListener) request.listener;
                CommonUtils.d("BasePrensenter", String.format("request>>>url：%s  response：%s", request.buildUrl(), JSON.toJSONString(parseResponse)));
                if (MainHandler.instance == null) {
                    MainHandler.instance = new MainHandler();
                }
                // Delivery goes through ResponseDispatcher on the handler, so the listener runs
                // later on that handler's thread rather than inside this method.
                MainHandler.instance.handler.post(new ResponseDispatcher(listener, request, parseResponse));
            }
        } else {
            if (request != null && request.listener != null) {
                // For example, a 404 reply reaches the listener as code "404" with the HTTP reason
                // phrase as the throwable's message.
                request.listener.onFailure(request, String.valueOf(response.code()), new Throwable(response.message()));
            }
        }
    }

}
