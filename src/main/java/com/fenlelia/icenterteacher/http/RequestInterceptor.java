/*
 * Adds four query parameters (system, device code, identity type and app version) to every
 * outgoing OkHttp request URL and passes the request on down the chain.
 */
package com.fenlelia.icenterteacher.http;

import com.fenlelia.icenterteacher.global.Global;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// okhttp拦截器 添加公共参数
public class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        //返回建造器，可在此添加公共参数
        // 可以向url添加公共参数
        HttpUrl httpUrl = request.url()
                .newBuilder()
                .addQueryParameter("system", "android")
                .addQueryParameter("equipment_NO", Global.getInstance().getDeviceCode())
                .addQueryParameter("identityType", "teacherCenter")
                .addQueryParameter("version", Global.getInstance().versionName)
                .build();
        // Rebuilds the request with its original method and body, so POST payloads are kept;
        // addQueryParameter appends, so query parameters already on the URL stay.
        request = requestBuilder
                .method(request.method(), request.body())
                .url(httpUrl)
                .build();
        return chain.proceed(request);
    }
}
