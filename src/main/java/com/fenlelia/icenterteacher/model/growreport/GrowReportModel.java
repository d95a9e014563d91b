/*
 * Forwards four report requests to the Retrofit service: student list, detail, save and batch
 * release, each with a fixed path string and the caller's parameter map. Every call returns an
 * Observable that subscribes on Schedulers.io() and delivers on the Android main thread. Unlike
 * the evaluation models, this class has no shared instance; callers create their own, and since it
 * holds no state any number of copies behave alike.
 */
package com.fenlelia.icenterteacher.model.growreport;

import com.fenlelia.icenterteacher.bean.growreport.BatchSendGrowReportBean;
import com.fenlelia.icenterteacher.bean.growreport.GrowReportSaveBean;
import com.fenlelia.icenterteacher.bean.growreport.GrowReportStudentDetails;
import com.fenlelia.icenterteacher.bean.growreport.GrowReportStudentList;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class GrowReportModel {

    /**
     * Map<String, Object> lets callers mix strings and numbers in one map; the map is handed to
     * the service as given.
     */
    public Observable<GrowReportStudentList> reqGrowReportStudentList(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService()
                .reqGrowReportStudentList("v1/growthreport/students/list", params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GrowReportStudentDetails> requestGrowReportDetail(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService().requestGrowReportDetail("v1/growthreport/info", params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GrowReportSaveBean> requestGrowReportSave(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService().requestGrowReportSave("v1/growthreport/save", params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Uses the batch release path; its result type BatchSendGrowReportBean differs from the save
     * call's, so an observer written for one cannot take the other.
     */
    public Observable<BatchSendGrowReportBean> requestBatchSendGrowReport(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService().requestBatchSendGrowReport("v1/growthreport/batch/release", params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }
}
