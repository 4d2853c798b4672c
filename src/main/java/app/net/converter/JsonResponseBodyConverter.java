/*
 * Turns a response body into an object of the Type fixed at construction by parsing the body's
 * full text with fastjson.
 */
package app.net.converter;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * 响应体转换器，将 JSON 字符串转换为指定的 Java 对象。
 */
public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    // 目标类型
    public final Type type;

    public JsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    /**
     * string() reads the whole body into memory and closes it, so the body cannot be read a second
     * time.
     */
    @Override
    public T convert(ResponseBody value) throws IOException {
        // 将 ResponseBody 的内容读取为字符串
        String json = value.string();
        // 将 JSON 字符串转换为对象
        return JSON.parseObject(json, type);
    }
}
