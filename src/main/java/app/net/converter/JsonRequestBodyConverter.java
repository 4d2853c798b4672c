package app.net.converter;

import c.a.a.a_2;
import c.a.a.k.m;
import c.a.a.k.x;
import c.a.a.k.y;
import c.a.a.k.z;

import h.c0;
import h.v;

import java.util.TimeZone;

import k.e_2;

/**
 * 请求体转换器，将对象转换为 JSON 字节并封装到 RequestBody 中。
 */
public class JsonRequestBodyConverter<T> implements e_2<T, c0> {
    // 定义支持的 MediaType
    public static final v MEDIA_TYPE = v.b("application/json; charset=UTF-8");

    @Override
    public c0 a(T value) {
        // 将对象序列化为 UTF-8 编码的 JSON 字节数组
        z[] features = new z[0];
        TimeZone timeZone = a_2.b;
        y writer = new y(null, a_2.f, features);
        byte[] bytes;
        try {
            new m(writer, x.b).f(value);
            bytes = writer.I("UTF-8");
        } finally {
            writer.close();
        }
        // 创建 RequestBody
        return c0.d(MEDIA_TYPE, bytes);
    }
}
