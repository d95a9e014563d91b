/*
 * Pattern constants for SimpleDateFormat, plus helpers that format milliseconds or a Date with
 * them. Every helper builds a fresh formatter, since SimpleDateFormat is not thread-safe. The
 * formatter uses the device's default locale and time zone.
 */
package com.fenlelia.icenterteacher.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formats and formatting of times in milliseconds.
 */
public class TimeUtil {

    public static final String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String dateFormatYMDHMS_f = "yyyyMMddHHmmssSSS";
    public static final String dateFormatYMD = "yyyy-MM-dd";
    public static final String dateFormatYMD2 = "yyyyMMdd";
    public static final String dateFormatYM = "yyyy-MM";
    public static final String dateFormatYM1 = "yyyyMM";
    public static final String dateFormatHM = "HH:mm";
    /**
     * "a" is the AM/PM marker, printed in the default locale's words.
     */
    public static final String dateFormatAHM = "a hh:mm";
    public static final String dateFormatYMDAHM = "yyyy-MM-dd a hh:mm";
    public static final String dateFormatMDofChinese = "MM月dd日";
    public static final String dateFormatMDHMofChinese = "MM月dd日 HH:mm";

    public static String formatData(String format, long timeMillis) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(timeMillis));
    }

    public static String getStringByFormat(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    public static String getCurrentDate(String format) {
        return formatData(format, System.currentTimeMillis());
    }

    /**
     * Gives the same result as getCurrentDate.
     */
    public static String getCurrentDay(String format) {
        return formatData(format, System.currentTimeMillis());
    }

    /**
     * The current time to the second as digits, used to name downloaded files.
     */
    public static String getCurrentDay2() {
        return formatData("yyyyMMddHHmmss", System.currentTimeMillis());
    }

    /**
     * "刚刚", "n分钟前", "n小时前", "n天前" for the last 30 days, else the date.
     */
    public static String getfriendlyTime(long timeMillis) {
        // Seconds elapsed. A time in the future makes this negative, which still gives "刚刚".
        long diff = (System.currentTimeMillis() - timeMillis) / 1000;
        if (diff < 60) {
            return "刚刚";
        } else if (diff < 3600) {
            // Integer division rounds down: 90 s gives "1分钟前" and 7199 s gives "1小时前".
            return diff / 60 + "分钟前";
        } else if (diff < 86400) {
            return diff / 3600 + "小时前";
        } else if (diff < 86400L * 30) {
            return diff / 86400 + "天前";
        }
        return formatData(dateFormatYMD, timeMillis);
    }
}
