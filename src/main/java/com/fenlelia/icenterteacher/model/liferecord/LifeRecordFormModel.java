/*
 * Loads and saves the teacher-side core life record form. The three info methods share one info
 * path and differ only in the bean the response becomes, so a screen picks the variant that
 * matches its form. The save method posts the edited fields to a separate save path and gets back
 * a BaseBean.
 */
package com.fenlelia.icenterteacher.model.liferecord;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordInfoBean1;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordInfoBean2;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordInfoBean3;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class LifeRecordFormModel {
    /**
     * Work runs on the IO pool and results arrive on the main thread, as in every method here.
     */
    public Observable<LifeRecordInfoBean1> reqLifeRecordCoreInfo1(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService().reqLifeRecordCoreInfo1("v1/lifeRecord/core/info", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<LifeRecordInfoBean2> reqLifeRecordCoreInfo2(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService().reqLifeRecordCoreInfo2("v1/lifeRecord/core/info", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<LifeRecordInfoBean3> reqLifeRecordCoreInfo3(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService().reqLifeRecordCoreInfo3("v1/lifeRecord/core/info", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A save yields a BaseBean rather than one of the info beans, so refreshing the form after a
     * save takes a separate info request.
     */
    public Observable<BaseBean> reqLifeRecordCoreSave(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService().reqLifeRecordCoreSave("v1/lifeRecord/core/save", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
