/*
 * Supplies Retrofit with fastjson-based converters. Outgoing bodies are serialized by
 * JsonRequestBodyConverter, and responses are parsed by JsonResponseBodyConverter into the
 * declared type. Neither method ever returns null, whatever the type or annotations, so factories
 * registered after this one are never consulted for bodies.
 */
package app.net.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * ConverterFactory 用于创建处理请求体和响应体的转换器。
 */
public class JsonConverterFactory extends Converter.Factory {

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                        Annotation[] methodAnnotations, Retrofit retrofit) {
        // 创建请求体转换器
        return new JsonRequestBodyConverter<>();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit
            retrofit) {
        // 创建响应体转换器
        return new JsonResponseBodyConverter<>(type);
    }
}
