/*
 * Wraps one SharedPreferences file, named by xml_name, with static boolean and string get/put and
 * key removal. Each method opens the file on first use and caches it in sp, so later calls reuse
 * that instance.
 */
package com.fenlelia.icenterteacher.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    private static String xml_name = "test";
    /**
     * Null until the first call of any method; after that it is never reset, and the context
     * argument of later calls is not used.
     */
    private static SharedPreferences sp;

    public static void putBoolean(Context context, String key, boolean value) {
        if (sp == null) {
            sp = context.getSharedPreferences(xml_name, Context.MODE_PRIVATE);
        }
        // true表示提交成功
        sp.edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(xml_name, Context.MODE_PRIVATE);
        }
        return (sp.getBoolean(key, defValue));
    }

    public static void putString(Context context, String key, String value) {
        if (sp == null) {
            sp = context.getSharedPreferences(xml_name, Context.MODE_PRIVATE);
        }
        // true表示提交成功
        sp.edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key, String defValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(xml_name, Context.MODE_PRIVATE);
        }
        return (sp.getString(key, defValue));
    }

    /**
     * 根据指定key值移除对应的存储项
     *
     * @param context
     * @param key
     */
    public static void remove(Context context, String key) {
        if (sp == null) {
            sp = context.getSharedPreferences(xml_name, Context.MODE_PRIVATE);
        }
        // commit() writes synchronously on the calling thread; removing a key that is absent still
        // commits and leaves the stored values unchanged.
        sp.edit().remove(key).commit();
    }


}
