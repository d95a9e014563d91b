/*
 * Backs the teacher's life record index: one method loads the index, and three others create a
 * record, change a record's date and delete a record. Each maps to its own path under the teacher
 * prefix, runs on the IO pool and reports on the main thread. The three changing calls return only
 * a BaseBean, not an updated index.
 */
package com.fenlelia.icenterteacher.model.liferecord;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordIndexBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class LifeRecordIndexModel {

    public Observable<LifeRecordIndexBean> reqLifeRecordIndexModel(Map<String, Object> parmas){
        return RetrofitHelper.getInstance().getService().reqLifeRecordIndex("v1/lifeRecord/teacher/index",parmas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseBean> reqCreateNewLifeRecordModel(Map<String, Object> parmas){
        return RetrofitHelper.getInstance().getService().reqCreateNewLifeRecordData("v1/lifeRecord/teacher/create",parmas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The params map alone carries which record to change and its new date, and this method adds
     * nothing to it.
     */
    public Observable<BaseBean> reqModifyLifeRecordDateModel(Map<String, Object> parmas){
        return RetrofitHelper.getInstance().getService().reqModifyLifeRecordDate("v1/lifeRecord/teacher/modify/date",parmas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseBean> reqDeleteLifeRecordModel(Map<String, Object> parmas){
        return RetrofitHelper.getInstance().getService().reqDeleteLifeRecordData("v1/lifeRecord/teacher/delete",parmas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
