/*
 * Describes one request and sends it through the shared NetControllerImpl. RequestConfig holds the
 * URL and the parameter maps. buildUrl prepends the static baseUrl to the resolved URL, and
 * buildBody turns the merged maps into an encrypted data= form body. execute posts that body with
 * ApiService.postJson and hands the reply to a NetCallback bound to this task; the controller must
 * already exist when execute runs.
 */
package app.net.request;

import android.net.Uri;
import android.text.TextUtils;

import app.util.AppUtils;
import lib.common.util.CommonUtils;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

// 网络请求任务类
public class NetTask {
    // 网络请求配置
    public RequestConfig config;

    // 网络请求监听器
    public RequestCallback listener;

    // 构造函数
    public NetTask(RequestConfig config) {
        this.config = config;
        // execute reaches the task through config.wrapper.task, so a second NetTask built on the
        // same config would take over this link.
        this.config.wrapper.task = this;
    }

    // 拼接JSON参数到URL
    public static String appendQuery(JSONObject json, String url) {
        // 创建迭代器
        Iterator<String> items = json.keys();
        // 创建字符串构建器,用于存储拼接后的参数字符串
        StringBuffer sb = new StringBuffer();
        // 遍历迭代器
        while(items.hasNext()) {
            String key = items.next();
            try {

                // Numbers and booleans are appended as their text. Values are URL-encoded; keys
                // are appended as they are.
                String value = Uri.encode(json.getString(key));
                // 拼接参数
                sb.append(key).append("=").append(value).append("&");
            } catch (JSONException e) {
                CommonUtils.d("common",e.getMessage());
            }
        }

        // 拼接参数到URL
        url = (sb.length() > 0) ? new StringBuilder().append(url).append("?").append(sb.substring(0, sb.length() - 1)).toString() : url;

        // The trailing & is cut off before joining. For example, /list with {"page":2,"q":"a b"}
        // gives /list?page=2&q=a%20b, with key order following json.keys(); an empty object leaves
        // url unchanged.
        return url;
    }

    // 解析URL路径
    public static String resolveUrl(String url, Map<String,String> config) {

        if (TextUtils.isEmpty(url)){
            return "";
        }

        // Both steps share one try, so malformed path JSON also skips the query step, and the url
        // is returned as it stood.
        try {
            if (config != null){
                // buildUrl passes config.queryParams here, so only its entries named path and
                // query, each a JSON object string, shape the URL.
                if (config.containsKey("path")){
                    String path = config.get("path");
                    if(!TextUtils.isEmpty(path)) {
                        url = fillPathParams(new JSONObject(path), url);
                    }
                }

                if (config.containsKey("query")){
                    String query = config.get("query");
                    url = appendQuery(new JSONObject(query),url);
                }
            }

        } catch (JSONException e) {
            CommonUtils.d("common",e.getMessage());
        }

        return url;
    }

    // 填充URL中的路径参数
    public static String fillPathParams(JSONObject pathJsonObj, String url) {
        // 使用正则表达式匹配URL中的路径参数
        Pattern p = Pattern.compile("\\{([^\\}]+)\\}");
        Matcher m = p.matcher(url);
        // 遍历匹配到的路径参数
        while (m.find()) {
            String name = m.group(1);
            try {
                String value = pathJsonObj.getString(name);
                // 替换路径参数为实际值
                url = url.replace("{"+name+"}", value);
            } catch (JSONException e) {
                CommonUtils.d("common",e.getMessage());
            }
        }

        return url;
    }

    // 当前始终返回 null
    public Map<String,RequestBody> getHeaders(){
        return null;
    }

    // 构建请求体
    public String buildBody() {

        StringBuilder reqParams = new StringBuilder().append("data=");

        String params = "";
        Map<String, String> map = new HashMap<>();
        map.putAll(config.queryParams);
        // pathParams are added after queryParams, so on a duplicate key the path value wins.
        map.putAll(config.pathParams);
        try {
            params = AppUtils.encrypt(JSON.toJSONString(map));
        } catch (Exception e) {
            CommonUtils.d("common",e.getMessage());
            // If encryption throws, the plain JSON is sent instead, still after data=.
            params = JSON.toJSONString(map);
        }
        params = reqParams.append(params).toString();
        CommonUtils.d("NetTask",String.format("request>>>>url：%s，加密后数据：%s", buildUrl(), params));

        return params;
    }

    // 构建请求URL
    public String buildUrl() {
        StringBuilder actualUrl = new StringBuilder();
        NetEngine engine = NetEngine.Holder.INSTANCE;
        // Unlike execute, building a URL initialises the engine on demand when no controller
        // exists yet.
        if (engine.controller == null) {
            engine.init();
        }
        // 拼接请求URL
        actualUrl.append(NetControllerImpl.baseUrl).append( resolveUrl(config.url,config.queryParams));

        return actualUrl.toString();
    }

    // 执行网络请求
    public void execute(RequestCallback callback) {
        // The listener must be set before enqueueing, because NetCallback reads it from the task
        // when the reply arrives.
        this.listener = callback;
        RequestWrapper wrapper = config.wrapper;
        NetEngine engine = NetEngine.Holder.INSTANCE;
        NetController controller = engine.controller;
        if (controller == null) {
            throw new RuntimeException("INetController is null,please initialization before invoke request()");
        }
        NetControllerImpl controllerImpl = (NetControllerImpl) controller;
        HashMap<String, String> headers = new HashMap<>();
        wrapper.task.getHeaders();
        // The form-urlencoded media type labels the data= body from buildBody; headers stays an
        // empty map.
        RequestBody body = RequestBody.create(MediaType.get("application/x-www-form-urlencoded"), wrapper.task.buildBody());
        controllerImpl.apiService.postJson(wrapper.task.buildUrl(), body, headers).enqueue(new NetCallback<>(wrapper.task, wrapper.task.config.type));
    }

    public static class RequestConfig {
        // 请求URL
        public String url;
        // 请求包装
        public RequestWrapper wrapper;
        // 响应类
        public Class<?> type;
        public ResponseCallback callback;

        public Map<String, String> pathParams;
        public Map<String, String> queryParams;

        /**
         * Both maps start empty so buildBody can merge them; the wrapper's task stays null until a
         * NetTask is built on this config.
         */
        public RequestConfig(String url) {
            this.url = url;
            this.wrapper = new RequestWrapper();
            this.pathParams = new HashMap<>();
            this.queryParams = new HashMap<>();
        }
    }

}
