/*
 * Supports publishing a health report through the RetrofitHelper service with the caller's map.
 * One call loads a class list, and the other posts the report.
 */
package com.fenlelia.icenterteacher.model.newclasscircle;

import com.fenlelia.icenterteacher.bean.newclasscircle.ClassListBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.PublishHealthReportResult;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class HealthReportModel {

    /**
     * 获取班级列表
     */
    public Observable<ClassListBean> reqClassList(Map<String, Object> map) {
        // Uses the same string and ClassListBean as reqClassList in NewClassCircleModel and
        // PublishNotificationModel.
        return RetrofitHelper.getInstance().getService().reqClassList("teacher/class/list", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发布健康报告
     */
    public Observable<PublishHealthReportResult> reqPublishHealthReport(Map<String, Object> map) {
        // The request runs on the IO scheduler, and the result arrives on the Android main thread.
        return RetrofitHelper.getInstance().getService().reqPublishHealthReport("class/circle/release_tijian", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
