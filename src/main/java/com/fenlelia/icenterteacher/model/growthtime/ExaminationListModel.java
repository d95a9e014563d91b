/*
 * Requests the examination list for a time group: the fixed path and the caller's map go to the
 * service, with work on Schedulers.io() and results delivered on the Android main thread.
 */
package com.fenlelia.icenterteacher.model.growthtime;

import com.fenlelia.icenterteacher.bean.growthtime.ExaminationListBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ExaminationListModel {

    public Observable<ExaminationListBean> reqTimeGroupExamination(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService()
                .reqTimeGroupExamination("v1/time/group/examination", params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
