package app.net.request;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

// 网络请求接口服务，定义与后端API交互的各种请求方式。
public interface ApiService {

    /**
     * 带请求体的GET请求。
     *
     * @param url     请求的完整URL地址。
     * @param body    请求体。
     * @param headers 请求的头部信息。
     * @return 包含响应体的请求对象。
     */
    @GET
    @Headers("Content-Type: */*")
    Call<ResponseBody> getWithBody(@Url String url, @Body RequestBody body, @HeaderMap Map<String, String> headers);

    /**
     * 带请求体的POST请求。
     *
     * @param url     请求的完整URL地址。
     * @param query   请求体。
     * @param headers 请求的头部信息。
     * @return 网络请求体对象的Retrofit请求对象。
     */
    @POST
    Call<ResponseBody> postJson(@Url String url, @Body RequestBody query, @HeaderMap Map<String, String> headers);

    /**
     * 发送 multipart 表单的POST请求。
     *
     * @param url     请求的完整URL地址。
     * @param feilds  查询参数。
     * @param params  multipart 表单的各部分。
     * @param headers 请求的头部信息。
     * @return 网络请求体对象的Retrofit请求对象。
     */
    @Multipart
    @POST
    Call<ResponseBody> postForm(@Url String url,
                                            @QueryMap Map<String, String> feilds,
                                            @PartMap Map<String, RequestBody> params,
                                            @HeaderMap Map<String, String> headers);

}
