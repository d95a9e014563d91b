/*
 * Requests a notice detail as NewNoticeDetailH5Bean. Unlike the raw HashMap models, it takes a
 * typed Map of String to Object and passes the path-like key "notice/info", subscribing on io and
 * emitting on the main thread.
 */
package com.fenlelia.icenterteacher.model.home;

import com.fenlelia.icenterteacher.bean.home.NewNoticeDetailH5Bean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class NewNoticeDetailH5Model {
    public Observable<NewNoticeDetailH5Bean> reqNoticeDetail(Map<String, Object> paramsMap) {
        return RetrofitHelper.getInstance().getService().reqNoticeDetail("notice/info", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
