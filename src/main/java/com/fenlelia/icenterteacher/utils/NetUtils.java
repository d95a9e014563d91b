/*
 * Passes the connectivity check straight to HttpUtils.isNetWorkConn. NetworkUtil.hasNetwork gives
 * the same answer.
 */
package com.fenlelia.icenterteacher.utils;

import android.content.Context;

import com.fenlelia.icenterteacher.http.HttpUtils;

public class NetUtils {

    public static boolean isConnected(Context context) {
        return HttpUtils.isNetWorkConn(context);
    }
}
