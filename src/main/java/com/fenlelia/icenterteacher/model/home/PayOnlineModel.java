/*
 * Provides two calls through one lazily created instance. One fetches PayOnlineBean from the key
 * "schoolInfo/getUrl" with a typed map. The other takes a path string and returns the raw okhttp
 * ResponseBody. Both subscribe on the io scheduler and emit on the Android main thread.
 */
package com.fenlelia.icenterteacher.model.home;

import com.fenlelia.icenterteacher.bean.home.PayOnlineBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.ResponseBody;

public class PayOnlineModel {
    private static PayOnlineModel instance;

    public static PayOnlineModel getInstance() {
        if (instance == null) {
            instance = new PayOnlineModel();
        }
        return instance;
    }

    public Observable<PayOnlineBean> getUrl(Map<String, Object> paramsMap) {
        return RetrofitHelper.getInstance().getService().getPayOnlineUrl("schoolInfo/getUrl", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The path goes straight to the service without a fixed key, and the body is emitted unparsed.
     */
    public Observable<ResponseBody> downLoadFile(String path) {
        return RetrofitHelper.getInstance().getService().downLoadFile(path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
