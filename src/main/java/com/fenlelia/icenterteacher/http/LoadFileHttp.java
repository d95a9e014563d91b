/*
 * Each download builds a fresh Retrofit with no converter, so the body stays a raw ResponseBody;
 * the base URL is set only because Retrofit requires one.
 */
package com.fenlelia.icenterteacher.http;

import android.os.Handler;
import android.os.Looper;

import com.fenlelia.icenterteacher.global.AppConfig;

import okhttp3.ResponseBody;
import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * Downloads a document by its full URL; the callback receives the body on the main thread.
 */
public class LoadFileHttp {

    public static void loadPdfFile(String url, Callback<ResponseBody> callback) {
        new Retrofit.Builder().baseUrl(AppConfig.BASE_URL).callbackExecutor(new Handler(Looper.getMainLooper())::post).build()
                .create(LoadFileApi.class)
                .loadPdfFile(url)
                .enqueue(callback);
    }
}
