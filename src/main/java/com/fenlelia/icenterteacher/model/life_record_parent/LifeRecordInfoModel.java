/*
 * Reads the parent-side core life record info in three typed forms. All three methods post to the
 * same path and differ only in the service method called and the bean the response is turned into.
 * The caller therefore chooses the method whose bean fits the record it expects.
 */
package com.fenlelia.icenterteacher.model.life_record_parent;

import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordInfoBean1;
import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordInfoBean2;
import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordInfoBean3;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class LifeRecordInfoModel {
    /**
     * Each variant does its network work on the IO pool and emits on the main thread, and the
     * params map goes to the service unchanged.
     */
    public Observable<LifeRecordInfoBean1> reqLifeRecordInfo1(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService().reqLifeRecordInfo1("v1/lifeRecord/parent/core/info", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<LifeRecordInfoBean2> reqLifeRecordInfo2(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService().reqLifeRecordInfo2("v1/lifeRecord/parent/core/info", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<LifeRecordInfoBean3> reqLifeRecordInfo3(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService().reqLifeRecordInfo3("v1/lifeRecord/parent/core/info", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
