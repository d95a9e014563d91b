/*
 * Fetches evaluation records as TimeGroupListBean through reqTimeGroupList with path
 * v1/time/group/list, the same service method and path GrowthTimeModel.reqTimeGroupList uses, so
 * both return the same data for the same map.
 */
package com.fenlelia.icenterteacher.model.growthtime;

import com.fenlelia.icenterteacher.bean.growthtime.TimeGroupListBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class EvaluationRecordModel {
    public Observable<TimeGroupListBean> reqEvaluationRecordList(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService()
                .reqTimeGroupList("v1/time/group/list", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
