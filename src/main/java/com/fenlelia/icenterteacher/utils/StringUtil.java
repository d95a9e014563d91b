/*
 * Stateless string helpers: extracting a URL's scheme and host, formatting byte sizes, rounding a
 * numeric string, looking up resource strings through Global, and making an eight-digit random
 * nonce.
 */
package com.fenlelia.icenterteacher.utils;

import com.fenlelia.icenterteacher.global.Global;

import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.Random;

public class StringUtil {
    public static String getHostName(String url) {
        String split_head = "://";
        int head_index = url.indexOf(split_head);

        String head = "";
        String host = url;
        // 如果包含子字符串 "://"
        if (head_index != -1) {
            head = url.substring(0, head_index + split_head.length());
            host = url.substring(head_index + split_head.length());
        }

        // 取第一个分割字符串之前的内容（会取到最后一个字符）
        int next_index = host.indexOf("/");
        if (next_index != -1) {
            host = host.substring(0, next_index + 1);
        }

        head = head + host;
        return head;
    }


    /**
     * Uses the largest unit the value reaches, with two decimals: 1536 becomes 1.5, printed as
     * "1.50KB", while 1023 gives "1023bytes". Sizes of 1024 GB or more return "error", and
     * negative sizes fall into the bytes branch.
     */
    public static String getDataSize(long size) {
        DecimalFormat format = new DecimalFormat("###.00");
        if (size < 1024) {
            return size + "bytes";
        } else if (size < 1024 * 1024) {
            float kb = size / 1024f;
            return format.format(kb) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            float mb = (size / 1024f) / 1024f;
            return format.format(mb) + "MB";
        } else if (size < 1024L * 1024 * 1024 * 1024) {//当文件大于1024*1024*1024 G
            float gb = ((size / 1024f) / 1024f) / 1024f;
            return format.format(gb) + "GB";
        }
        return "error";
    }


    /**
     * 从字符串（double）转化成整形
     */
    public static double stringToDouble(String str) {
        // DecimalFormat "0" rounds to a whole number in its default half-even mode, so "2.5" gives
        // 2.0 and "3.5" gives 4.0; a non-numeric string throws NumberFormatException.
        Double value = Double.valueOf(str);
        DecimalFormat df = new DecimalFormat("0");
        String formatted = df.format(value);
        return Double.valueOf(formatted);
    }

    public static String getResourceString(int id) {
        String string = "";
        // An id of zero or below returns an empty string without any resource lookup.
        if (id > 0) {
            string = Global.getInstance().getResources().getString(id);
        }
        return string;
    }

    public static String getResourceStringAndFormat(int id, Object... args) {
        String string = "";
        if (id > 0) {
            string = String.format(Locale.getDefault(), Global.getInstance().getResources().getString(id), args);
        }
        return string;
    }

    public static String getNonce_str() {
        Random random = new SecureRandom();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            // Each of the eight characters is a SecureRandom digit, so leading zeros are kept, as
            // in "04719382".
            stringBuilder.append("0123456789".charAt(random.nextInt(10)));
        }
        return new String(stringBuilder);
    }
}
