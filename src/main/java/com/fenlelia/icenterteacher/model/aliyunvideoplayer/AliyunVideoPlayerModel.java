/*
 * Requests video authorization data from the "get/oss/video/acs" endpoint through the shared
 * Retrofit service. Work runs on the io scheduler and results arrive on the Android main thread.
 * Callers reach one lazily built instance through getInstance.
 */
package com.fenlelia.icenterteacher.model.aliyunvideoplayer;

import com.fenlelia.icenterteacher.bean.aliyunauth.AliyunVideoAuthBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AliyunVideoPlayerModel {
    private static AliyunVideoPlayerModel instants;
    /**
     * Builds the instance on the first call and returns that same object on every later call. The
     * class has no other fields.
     */
    public static AliyunVideoPlayerModel getInstance() {
        if (instants == null) {
            instants = new AliyunVideoPlayerModel();
        }

        return instants;
    }

    public  Observable<AliyunVideoAuthBean> getAliyunVideoPlayerModel(HashMap map){
        return RetrofitHelper.getInstance().getService()
                .reqAliyunVideoAuth("get/oss/video/acs",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
