/*
 * Supports publishing a notice, with each call going through the RetrofitHelper service with the
 * caller's map. reqClassList loads classes, and reqPublishNotification posts the notice.
 */
package com.fenlelia.icenterteacher.model.newclasscircle;

import com.fenlelia.icenterteacher.bean.newclasscircle.ClassListBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.PublishNotificationResultBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PublishNotificationModel {

    /**
     * 获取班级列表
     */
    public Observable<ClassListBean> reqClassList(Map<String, Object> map) {
        // Uses the same string and ClassListBean as reqClassList in HealthReportModel and
        // NewClassCircleModel.
        return RetrofitHelper.getInstance().getService().reqClassList("teacher/class/list", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发布消息通知
     */
    public Observable<PublishNotificationResultBean> reqPublishNotification(Map<String, Object> map) {
        // Runs on the IO scheduler, and PublishNotificationResultBean arrives on the Android main
        // thread.
        return RetrofitHelper.getInstance().getService().reqPublishNotification("notice/release", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
