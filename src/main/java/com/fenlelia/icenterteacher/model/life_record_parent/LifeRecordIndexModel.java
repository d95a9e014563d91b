/*
 * Fetches the parent-side life record index as an Observable of LifeRecordIndexBean, sending the
 * caller's parameters to a fixed relative path.
 */
package com.fenlelia.icenterteacher.model.life_record_parent;

import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordIndexBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class LifeRecordIndexModel {
    /**
     * subscribeOn puts the request on the IO pool and observeOn hands the bean to the main thread,
     * so a subscriber can update views directly.
     */
    public Observable<LifeRecordIndexBean> reqLifeRecordIndex(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService().reqLifeRecordIndexParent("v1/lifeRecord/parent/index", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
