/*
 * Wraps android.util.Log so every level passes through the LOG_ENABLE switch; with it false, each
 * call does nothing. longLog splits long messages into several info entries.
 */
package com.fenlelia.icenterteacher.utils;

import android.util.Log;

/**
 * log输出类
 *
 */
public class LogUtils {

    //TODO 正式版是否显示log
    public static final boolean LOG_ENABLE = true;

    /**
     * 普通详细提示信息
     *
     * @param tag
     * @param msg
     */
    public static void i(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.i(tag, msg);
        }
    }

    /**
     * 错误提示信息
     * @param tag
     * @param msg
     */
    public static void e(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.e(tag, msg);
        }
    }

    /**
     * 用来打印调试信息
     *
     * @param tag
     * @param msg
     */
    public static void d(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.d(tag, msg);
        }
    }

    /**
     * 冗长的详细log
     *
     * @param tag
     * @param msg
     */
    public static void v(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.v(tag, msg);
        }
    }

    /**
     * 特别长的log输出 可以使用此方法
     */
    public static void longLog(String tag, String msg) {
        if (LOG_ENABLE) {
            // Chunk size is 2001 minus the tag length. For example, tag "Net" gives 1998-char
            // pieces, so a 5000-char message logs 1998, 1998, then 1004 characters. A null tag or
            // msg throws NullPointerException.
            int limit = (2000 + 1);
            int strLength = limit - tag.length();
            while (msg.length() > strLength) {
                String logContent = msg.substring(0, strLength);
                msg = msg.substring(strLength);
                Log.i(tag, logContent);
            }
            Log.i(tag, msg);
        }
    }

}
