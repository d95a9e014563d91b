/*
 * Gathers the launch screen's network work: teacher login, version checking, downloading an update
 * file to disk, fetching launch advertisement data and images, and reporting an advertisement
 * click. A lazily created shared instance is available through getInstance. Most calls forward a
 * parameter map to a fixed path. The download uses a separate service built from a caller-given
 * base URL and progress listener, and it writes the body to a file on the IO thread before handing
 * the stream to the main thread.
 */
package com.fenlelia.icenterteacher.model.splash;

import com.fenlelia.icenterteacher.bean.ADClickBean;
import com.fenlelia.icenterteacher.bean.ADMsgBean;
import com.fenlelia.icenterteacher.bean.CheckVersionBean;
import com.fenlelia.icenterteacher.bean.login.LoginBean;
import com.fenlelia.icenterteacher.http.DownloadProgressListener;
import com.fenlelia.icenterteacher.http.RetrofitHelper;
import com.fenlelia.icenterteacher.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.ResponseBody;

public class SplashModel {


    /**
     * Holds the shared instance, which is created on the first getInstance call.
     */
    private static SplashModel instants;

    public static SplashModel getInstance() {
        // Creation happens only while no instance exists, so later calls return the same object.
        if (instants == null) {
            instants = new SplashModel();
        }
        return instants;
    }

    //登录
    public Observable<LoginBean> getLoginModel(HashMap map) {
        return RetrofitHelper.getInstance().getService()
                .getLoginData("gardenTeacherLogin", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //retrofit下载文件，并写入本地文件
    public Observable<InputStream> getVersionModel(String baseUrl, String votUrl,
                                                   final File filePath, HashMap map,
                                                   final DownloadProgressListener progressListener) {
        // The version service is built per call from baseUrl and the progress listener, so
        // progress reports belong to this download; votUrl names the file to fetch. unsubscribeOn
        // moves disposal work onto an IO thread instead of the thread that disposes.
        return RetrofitHelper.getInstance().getServiceVersion(baseUrl, progressListener)
                .getVersionData(votUrl)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, InputStream>() {
                    @Override
                    public InputStream apply(ResponseBody responseBody) throws Exception {
                        // Exposes the body as a byte stream, which the file write in the next step
                        // reads while still on the IO thread.
                        return responseBody.byteStream();
                    }

                })
                .doOnNext(new Consumer<InputStream>() {
                    @Override
                    public void accept(InputStream inputStream) throws Exception {
                        // Runs before observeOn, so the file write happens on the IO thread and
                        // the main-thread subscriber gets the stream only after writeFile returns.
                        // If the write throws, the Observable ends with an error instead.
                        FileUtils.writeFile(inputStream, filePath);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

    }

    //调用接口，检测版本
    public Observable<CheckVersionBean> getCheckVersionModel(HashMap map) {
        // Posts the map to the version info path. The result only describes the version, and
        // downloading is a separate getVersionModel call.
        return RetrofitHelper.getInstance().getService().getCheckVersionData("Coregetteacherversioninfo", map
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取广告信息
    public Observable<ADMsgBean> getAdMessage(HashMap map) {
        // Fetches the launch advertisement data by posting the map to its own path and returns an
        // ADMsgBean.
        return RetrofitHelper.getInstance().getService()
                .getAdMessageData("getbootpage", map
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    //获取广告页图片
    public Observable<ResponseBody> downLoadFile(String fileUrl) {
        // Fetches fileUrl through the main service and returns the raw ResponseBody on the main
        // thread, leaving reading and saving the image to the subscriber.
        return RetrofitHelper.getInstance().getService().downLoadFile(fileUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    //获取广告页点击事件
    public Observable<ADClickBean> getAdClickModel(HashMap map) {
        // Reports a launch advertisement click by posting the map to its own path and returns an
        // ADClickBean.
        return RetrofitHelper.getInstance().getService()
                .getAdClickData("setbootpagenumber", map
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
