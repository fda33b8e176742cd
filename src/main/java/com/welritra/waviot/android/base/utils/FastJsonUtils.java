/*
 * One-line wrappers over fastjson that parse a JSON string into one object or into a list of the
 * given class.
 */
package com.welritra.waviot.android.base.utils;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class FastJsonUtils {
    public static <T> T getSingleBean(String jsonString, Class<T> cls) {
        return JSON.parseObject(jsonString, cls);
    }

    public static <T> List<T> getBeanList(String jsonString, Class<T> cls) {
        return JSON.parseArray(jsonString, cls);
    }
}
