/*
 * Lists the students of a core life record and releases records to several of them in one batch
 * request. Both calls pass the caller's params map through unchanged, run the request on the IO
 * pool and deliver on the main thread.
 */
package com.fenlelia.icenterteacher.model.liferecord;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordStudentList;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class LifeRecordStudentsModel {

    public Observable<LifeRecordStudentList> reqLifeRecordStudentsListModel(Map<String, Object> parmas){
        return RetrofitHelper.getInstance().getService().reqLifeRecordStudentsList("v1/lifeRecord/teacher/core/students/list",parmas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The params map alone decides which students are released, and the result is a plain
     * BaseBean.
     */
    public Observable<BaseBean> requestBatchSendLifeRecord(Map<String, Object> parmas){
        return RetrofitHelper.getInstance().getService().requestBatchSendLifeRecord("v1/lifeRecord/core/batch/release",parmas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
