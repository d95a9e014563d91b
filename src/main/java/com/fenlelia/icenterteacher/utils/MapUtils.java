/*
 * Reads typed values from loosely typed Map<String, Object> trees, such as parsed JSON. Each
 * number and boolean getter calls getString, which turns the value into text, then parses that
 * text and falls back to a fixed default or the caller's dflt. getMap and getMapList can also
 * follow dotted paths through nested maps.
 */
package com.fenlelia.icenterteacher.utils;

import android.text.TextUtils;
import android.util.Log;

import java.util.List;
import java.util.Map;

/**
 * 封装Map的工具类
 */

public class MapUtils {

    /**
     * 根据传入的key  获取对应的value  当value为null  返回 ""
     *
     * @param map
     * @param key
     * @return
     */
    public static String getString(Map<String, Object> map, String key) {
        // A null map or empty key gives null, which is distinct from the "" returned for a key
        // whose value is null.
        if (map == null) {
            return null;
        }
        if (TextUtils.isEmpty(key)) {
            Log.e("MapUtils", "请输入key");
            return null;
        }
        String value = null;
        if (map.containsKey(key)) {
            // Concatenation turns null into "null", so both a null value and the literal string
            // "null" become "". For example, {"age": 12} gives "12", and a missing key gives null.
            value = "" + map.get(key);
            value = !"null".equals(value) ? value : "";
        }
        return value;
    }

    /**
     * 根据传入的key  获取对应的value 当value为null  返回dft
     *
     * @param map
     * @param key
     * @param dft
     * @return
     */
    public static String getString(Map<String, Object> map, String key, String dft) {

        // dft is returned when the key is missing, its value is null, or its value is empty.
        String string = getString(map, key);
        if (!TextUtils.isEmpty(string)) {
            dft = string;
        }
        return dft;
    }

/************************封装返回Number类型数据**************************************/


    /**
     * 封装返回Integer对象
     *
     * @param map
     * @param key
     * @return
     */
    public static Integer getInt(Map<String, Object> map, String key) {
        // Missing, empty and unparsable values all give 0, so they cannot be told apart from a
        // real 0; for example "12.5" fails parseInt and gives 0.
        String data = getString(map, key);
        if (!TextUtils.isEmpty(data)) {
            try {
                return Integer.parseInt(data);
            } catch (Exception e) {
            }
        }
        return 0;
    }

    /**
     * 封装返回Integer对象
     *
     * @param map
     * @param key
     * @param dflt
     * @return
     */
    public static Integer getInt(Map<String, Object> map, String key, Integer dflt) {
        String data = getString(map, key);
        // Only null skips parsing; "" still reaches parseInt, fails, and returns dflt.
        if (data != null) {
            try {
                return Integer.parseInt(data);
            } catch (Exception e) {
                return dflt;
            }
        }
        return dflt;
    }

    /**
     * 返回long类型的封装对象
     *
     * @param map
     * @param key
     * @return
     */
    public static Long getLong(Map<String, Object> map, String key) {
        String data = getString(map, key);
        if (data != null) {
            try {
                return Long.parseLong(data);
            } catch (Exception e) {
            }
        }
        // -1L is the fallback for missing, empty or unparsable values.
        return -1L;
    }

    public static Long getLong(Map<String, Object> map, String key, Long dflt) {
        String data = getString(map, key);
        if (data != null) {
            try {
                return Long.parseLong(data);
            } catch (Exception e) {
                return dflt;
            }
        }
        return dflt;
    }

    /**
     * 返回float类型的封装对象
     *
     * @param map
     * @param key
     * @return
     */
    public static Float getFloat(Map<String, Object> map, String key) {
        String data = getString(map, key);
        if (data != null) {
            try {
                return Float.parseFloat(data);
            } catch (Exception e) {
            }
        }
        return 0.0f;
    }

    /**
     * 返回double类型的封装对象
     *
     * @param map
     * @param key
     * @return
     */
    public static Double getDouble(Map<String, Object> map, String key) {
        String data = getString(map, key);
        if (data != null) {
            try {
                return Double.parseDouble(data);
            } catch (Exception e) {
            }
        }
        return 0.0d;
    }

    /**
     * 返回boolean类型的封装对象
     *
     * @param map
     * @param key
     * @return
     */
    public static Boolean getBoolean(Map<String, Object> map, String key) {
        String data = getString(map, key);
        if (data != null) {
            try {
                // parseBoolean never throws; it gives true only for "true" in any case, so "1" or
                // "yes" give false.
                return Boolean.parseBoolean(data);
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * 返回集合map
     *
     * @param map
     * @param key
     * @return
     */
    public static Map<String, Object> getMap(Map<String, Object> map, String key) {

        if (map == null || TextUtils.isEmpty(key)) {
            return null;
        }

        Map<String, Object> mapData = null;
        try {
            // A dotted key such as "data.user" descends one level per part, and every part but the
            // last must hold a map. {"data":{"user":{...}}} returns the inner user map, and a
            // missing part returns null.
            if (key.contains(".")) {
                String[] array = key.split("\\.");
                for (int i = 0; i < array.length; i++) {
                    String string = array[i];
                    if (!map.containsKey(string)) {
                        return null;
                    }
                    if (i == array.length - 1) {
                        mapData = (Map<String, Object>) map.get(string);
                    } else {
                        map = (Map<String, Object>) map.get(string);
                    }
                }
            } else {
                mapData = null;
                if (map.containsKey(key)) {
                    mapData = (Map<String, Object>) map.get(key);
                }
                if ("null".equals(mapData)) {
                    mapData = null;
                }
            }
        } catch (Exception e) {
        }

        // A value of the wrong type throws ClassCastException, and a null intermediate map throws
        // NullPointerException; both are swallowed, so mapData stays null.
        return mapData;
    }


    /**
     * 返回List<Map<String, Object>
     *
     * @param map
     * @param key
     * @return
     */
    public static List<Map<String, Object>> getMapList(Map<String, Object> map, String key) {

        if (map == null || TextUtils.isEmpty(key)) {
            return null;
        }

        List<Map<String, Object>> mapData = null;
        try {
            if (key.contains(".")) {
                String[] array = key.split("\\.");
                for (int i = 0; i < array.length; i++) {
                    String string = array[i];
                    if (!map.containsKey(string)) {
                        return null;
                    }
                    if (i == array.length - 1) {
                        mapData = (List<Map<String, Object>>) map.get(string);
                    } else {
                        map = (Map<String, Object>) map.get(string);
                    }
                }
            } else {
                mapData = null;
                if (map.containsKey(key)) {
                    // The cast checks only that the value is a List; its elements are not checked
                    // until the caller reads them.
                    mapData = (List<Map<String, Object>>) map.get(key);
                }
                if ("null".equals(mapData)) {
                    mapData = null;
                }
            }
        } catch (Exception e) {
        }

        return mapData;
    }

}
