package app.net.request;

import h.c0;
import h.f0;

import java.util.Map;

import k.s.j_2;
import k.s.k_2;
import k.s.l;
import k.s.o;
import k.s.r;
import k.s.u;
import k.s.w;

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
    @k.s.f_2
    @k_2("Content-Type: */*")
    k.b_2<f0> getWithBody(@w String url, @k.s.a_2 c0 body, @j_2 Map<String, String> headers);

    /**
     * 带请求体的POST请求。
     *
     * @param url     请求的完整URL地址。
     * @param query   请求体。
     * @param headers 请求的头部信息。
     * @return 网络请求体对象的Retrofit请求对象。
     */
    @o
    k.b_2<f0> postJson(@w String url, @k.s.a_2 c0 query, @j_2 Map<String, String> headers);

    /**
     * 发送 multipart 表单的POST请求。
     *
     * @param url     请求的完整URL地址。
     * @param feilds  查询参数。
     * @param params  multipart 表单的各部分。
     * @param headers 请求的头部信息。
     * @return 网络请求体对象的Retrofit请求对象。
     */
    @l
    @o
    k.b_2<f0> postForm(@w String url,
                                            @u Map<String, String> feilds,
                                            @r Map<String, c0> params,
                                            @j_2 Map<String, String> headers);

}
