/*
 * Null-tolerant reads from org.json objects. They give 0, an empty string or null when the object
 * is null or the key is missing or of another type. One shared, thread-safe Gson instance converts
 * beans and maps.
 */
package com.fenlelia.icenterteacher.utils;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.Map;

/**
 * JSON helpers: lenient reads from org.json objects and Gson conversion of beans.
 */
public class JSONUtils {

    private static final Gson GSON = new Gson();

    public static int getInt(JSONObject object, String key) {
        return object == null ? 0 : object.optInt(key);
    }

    public static String getString(JSONObject object, String key) {
        return object == null ? "" : object.optString(key);
    }

    public static JSONObject getJSONObject(JSONObject object, String key) {
        return object == null ? null : object.optJSONObject(key);
    }

    public static <T> T json2Bean(String json, Class<T> clazz) {
        // Malformed JSON throws JsonSyntaxException.
        return GSON.fromJson(json, clazz);
    }

    public static String parseBeanToJson(Object bean) {
        return GSON.toJson(bean);
    }

    public static String mapToJson(Map<String, Object> map) {
        return GSON.toJson(map);
    }
}
