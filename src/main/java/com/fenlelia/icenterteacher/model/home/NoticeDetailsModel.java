/*
 * Fetches NoticeDetailsBean by passing the key "CoreNoticeInfo" and the caller's raw HashMap to
 * the shared service, with subscription on the io scheduler and emissions on the Android main
 * thread; no state is kept.
 */
package com.fenlelia.icenterteacher.model.home;

import com.fenlelia.icenterteacher.bean.home.NoticeDetailsBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class NoticeDetailsModel {
    public Observable<NoticeDetailsBean> getNoticeDetailsModel(HashMap paramsMap) {
        return RetrofitHelper.getInstance().getService().getNoticeDetailsData("CoreNoticeInfo", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
