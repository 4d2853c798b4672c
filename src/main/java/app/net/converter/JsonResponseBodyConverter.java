package app.net.converter;

import c.a.a.a_2;
import c.a.a.j.d_2;
import c.a.a.j.l;

import h.f0;

import i.n;
import i.w;

import java.lang.reflect.Type;
import java.util.Objects;
import java.util.TimeZone;
import java.util.logging.Logger;

import k.e_2;

/**
 * 响应体转换器，将 JSON 字符串转换为指定的 Java 对象。
 */
public class JsonResponseBodyConverter<T> implements e_2<f0, T> {
    // 目标类型
    public final Type type;

    public JsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T a(f0 value) {
        // 将 ResponseBody 的内容读取为字符串
        w source = value.G();
        Logger logger = n.a;
        i.e_2 buffer = new i.e_2();
        Objects.requireNonNull(source, "source == null");
        buffer.X(source);
        String json = buffer.Q();
        source.close();
        buffer.G();
        // 将 JSON 字符串转换为对象
        d_2[] features = new d_2[0];
        TimeZone timeZone = a_2.b;
        return (T) a_2.d(json, type, l.d, a_2.d, features);
    }
}
