package app.net.converter;

import h.c0;
import h.f0;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import k.e_2;
import k.p;

/**
 * ConverterFactory 用于创建处理请求体和响应体的转换器。
 */
public class JsonConverterFactory extends e_2.a_2 {

    @Override
    public e_2<?, c0> a(Type type, Annotation[] parameterAnnotations,
                                                        Annotation[] methodAnnotations, p retrofit) {
        // 创建请求体转换器
        return new JsonRequestBodyConverter<>();
    }

    @Override
    public e_2<f0, ?> b(Type type, Annotation[] annotations, p
            retrofit) {
        // 创建响应体转换器
        return new JsonResponseBodyConverter<>(type);
    }
}
