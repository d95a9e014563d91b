package com.fenlelia.icenterteacher.http;

import com.fenlelia.icenterteacher.global.AppConfig;

import okhttp3.ResponseBody;
import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * Downloads a document by its full URL; the callback receives the body.
 */
public class LoadFileHttp {

    public static void loadPdfFile(String url, Callback<ResponseBody> callback) {
        new Retrofit.Builder().baseUrl(AppConfig.BASE_URL).build()
                .create(LoadFileApi.class)
                .loadPdfFile(url)
                .enqueue(callback);
    }
}
