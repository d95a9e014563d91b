/*
 * Repeats StringUtil's getHostName and getDataSize logic line for line, without the resource and
 * nonce helpers, so a change to either method has to be made in both classes to keep their results
 * the same.
 */
package com.fenlelia.icenterteacher.utils;

import java.text.DecimalFormat;

public class StringUtils {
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
}
