/*
 * Wraps a single evaluation-index request: the fixed path plus the caller's map go to the service,
 * and the returned Observable runs on Schedulers.io() and reports on the Android main thread.
 */
package com.fenlelia.icenterteacher.model.growthtime;

import com.fenlelia.icenterteacher.bean.growthtime.EvaluationIndexBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class EvaluationIndexModel {

    public Observable<EvaluationIndexBean> reqEvaluationIndex(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService()
                .reqEvaluationIndex("v1/evaluation/index", params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
