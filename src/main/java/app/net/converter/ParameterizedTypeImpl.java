/*
 * Builds a fastjson TypeReference for CResponse<T> whose type variable is filled in at runtime;
 * for example, passing String.class yields CResponse<String>.
 */
package app.net.converter;

import com.alibaba.fastjson.TypeReference;
import com.bririvan.cc.commom.base.bean.CResponse;

import java.lang.reflect.Type;

/**
 * 带类型参数的类型引用。
 */
public final class ParameterizedTypeImpl<T> extends TypeReference<CResponse<T>> {
    public ParameterizedTypeImpl(Type... types) {
        super(types);
    }
}
