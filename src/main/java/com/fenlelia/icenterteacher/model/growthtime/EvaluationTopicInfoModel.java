/*
 * Requests one evaluation topic's info: the caller's map and a fixed path go to the service, and
 * the returned Observable does its work on Schedulers.io() and emits on the Android main thread.
 */
package com.fenlelia.icenterteacher.model.growthtime;

import com.fenlelia.icenterteacher.bean.growthtime.EvaluationTopicInfoBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class EvaluationTopicInfoModel {
    public Observable<EvaluationTopicInfoBean> reqEvaluationTopicInfo(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService()
                .reqEvaluationTopicInfo("v1/evaluation/topic/info", params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
