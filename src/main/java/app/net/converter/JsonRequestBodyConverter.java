/*
 * Serializes any outgoing body object to JSON with fastjson and wraps the bytes in an OkHttp
 * RequestBody tagged as UTF-8 JSON.
 */
package app.net.converter;

import com.alibaba.fastjson.JSON;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

/**
 * 请求体转换器，将对象转换为 JSON 字节并封装到 RequestBody 中。
 */
public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    // 定义支持的 MediaType
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    /**
     * The whole JSON is held in memory as a byte array, so the body length is known before
     * sending.
     */
    @Override
    public RequestBody convert(T value) {
        // 将对象序列化为 UTF-8 编码的 JSON 字节数组
        byte[] bytes = JSON.toJSONBytes(value);
        // 创建 RequestBody
        return RequestBody.create(MEDIA_TYPE, bytes);
    }
}
