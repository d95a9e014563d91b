/*
 * Same check as NetUtils.isConnected: a direct pass-through to HttpUtils.isNetWorkConn.
 */
package com.fenlelia.icenterteacher.utils;

import android.content.Context;

import com.fenlelia.icenterteacher.http.HttpUtils;

public class NetworkUtil {

    public static boolean hasNetwork(Context context) {
        return HttpUtils.isNetWorkConn(context);
    }
}
