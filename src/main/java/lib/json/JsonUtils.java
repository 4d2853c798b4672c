/*
 * Two static pass-throughs to fastjson's JSON class, one for each direction, adding no options or
 * error handling.
 */
package lib.json;

import com.alibaba.fastjson.JSON;

/** JSON text to and from objects, through fastjson. */
public class JsonUtils {
    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T fromJson(String text, Class<T> type) {
        return JSON.parseObject(text, type);
    }
}
