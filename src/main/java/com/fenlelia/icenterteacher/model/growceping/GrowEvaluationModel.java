/*
 * Exposes one service call as an RxJava Observable of GrowEvaluationBean, run on Schedulers.io()
 * and delivered on the Android main thread.
 */
package com.fenlelia.icenterteacher.model.growceping;

import com.fenlelia.icenterteacher.bean.growcepingbean.GrowEvaluationBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class GrowEvaluationModel {

    /**
     * Lazily created shared instance; getInstance() fills it on the first call and returns the
     * same object afterwards.
     */
    private static GrowEvaluationModel instants;

    public static GrowEvaluationModel getInstance() {
        if (instants == null) {
            instants = new GrowEvaluationModel();
        }
        return instants;
    }

    /**
     * Forwards the caller's map unchanged together with the fixed first argument.
     */
    public Observable<GrowEvaluationBean> getGrowEvaluationModel(HashMap params) {
        return RetrofitHelper.getInstance()
                .getService()
                .getGrowEvaluation("growtime_info", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
