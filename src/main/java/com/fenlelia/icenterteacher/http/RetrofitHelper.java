/*
 * Hands out Retrofit Api services through a lazily created singleton. getService caches one
 * service and rebuilds it whenever AppConfig.BASE_URL no longer equals the address it was built
 * with; the SMS, cloud, courseware and partner getters all return that same service.
 * getServiceVersion instead builds a new client on each call, whose network interceptor wraps
 * every response body so that reads report download progress.
 */
package com.fenlelia.icenterteacher.http;

import com.fenlelia.icenterteacher.global.AppConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the app. All of them go to the base address of
 * AppConfig.BASE_URL (the school's API, its SMS, courseware and partner endpoints) through an
 * OkHttp client that adds the common parameters of RequestInterceptor.
 */
public class RetrofitHelper {

    private static RetrofitHelper instance;
    private Api service;
    private String serviceBase;

    /**
     * Synchronized on the class, so concurrent first calls still create only one helper.
     */
    public static synchronized RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    private static OkHttpClient.Builder clientBuilder() {
        // Every client gets a 15 second connect timeout, a 30 second read timeout and
        // RequestInterceptor as an application interceptor.
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new RequestInterceptor());
    }

    private static Api create(String baseUrl, OkHttpClient client) {
        // Retrofit rejects a base URL whose path does not end in "/", so callers must pass
        // addresses with the trailing slash.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    /**
     * The main API service.
     */
    public synchronized Api getService() {
        // Compares the addresses by value: after BASE_URL changes from one address to another, the
        // next call builds a new client and service, while Api objects handed out earlier keep the
        // old address.
        if (service == null || !AppConfig.BASE_URL.equals(serviceBase)) {
            serviceBase = AppConfig.BASE_URL;
            service = create(serviceBase, clientBuilder().build());
        }
        return service;
    }

    /**
     * The SMS code service (sendCaptcha).
     */
    public Api getServiceSMSCode() {
        // Returns the same cached instance as getService, so it follows base address changes too.
        return getService();
    }

    /**
     * The cloud training service (the learning platform's interfaces).
     */
    public Api getServiceCloudDaFenZi() {
        return getService();
    }

    /**
     * The courseware host's service (scan to log in).
     */
    public Api getServiceAppScanKejianHost() {
        return getService();
    }

    /**
     * The partner app's service (quick login).
     */
    public Api getAppWormholeHost() {
        return getService();
    }

    /**
     * A service on baseUrl for the version download; the listener hears the bytes read as the
     * body is consumed.
     */
    public Api getServiceVersion(String baseUrl, final DownloadProgressListener listener) {
        // A network interceptor sees the response as it comes from the network, so the wrapper
        // counts bytes as they arrive; a new client is built on each call.
        OkHttpClient client = clientBuilder().addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());
                return response.newBuilder().body(new ProgressBody(response.body(), listener)).build();
            }
        }).build();
        return create(baseUrl, client);
    }

    private static class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final DownloadProgressListener listener;
        private BufferedSource source;

        ProgressBody(ResponseBody body, DownloadProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once and cached, so repeated source() calls share one stream and the running
            // total is never reset.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long total;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read = super.read(sink, byteCount);
                        // End of stream adds nothing and reports done; a 1000-byte body read as
                        // 600 and then 400 bytes reports (600, 1000, false), (1000, 1000, false),
                        // then (1000, 1000, true). contentLength is -1 when the length is unknown.
                        total += read != -1 ? read : 0;
                        if (listener != null) {
                            listener.update(total, body.contentLength(), read == -1);
                        }
                        return read;
                    }
                });
            }
            return source;
        }
    }
}
