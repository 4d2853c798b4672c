package app.net.converter;

import c.a.a.h_2;

import java.lang.reflect.Type;

/**
 * 带类型参数的类型引用。
 */
public final class ParameterizedTypeImpl extends h_2 {
    public ParameterizedTypeImpl(Type... types) {
        super(types);
    }
}
