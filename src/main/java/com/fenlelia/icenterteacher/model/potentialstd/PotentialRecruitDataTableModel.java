/*
 * Requests the potentials data-analysis result through the shared service. The subscription runs
 * on the IO scheduler, and the result is delivered on the Android main thread.
 */
package com.fenlelia.icenterteacher.model.potentialstd;

import com.fenlelia.icenterteacher.bean.potentialstd.PotentialsDataAnalysisBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PotentialRecruitDataTableModel {
    /**
     * The argument named centerId is the full parameter map, passed unchanged with
     * "v1/potentials/data/analysis".
     */
    public Observable<PotentialsDataAnalysisBean> reqPotentialsDataAnalysis(Map<String, Object> centerId) {
        return RetrofitHelper.getInstance().getService().reqPotentialsDataAnalysis("v1/potentials/data/analysis", centerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
