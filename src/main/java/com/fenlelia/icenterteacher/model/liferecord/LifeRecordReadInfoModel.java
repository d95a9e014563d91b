/*
 * Covers the kids' read view of a life record. One call loads the read info as a
 * LifeRecordReadInfoBean, and the other posts a remind request and returns a BaseBean. Both run on
 * the IO pool and deliver on the main thread.
 */
package com.fenlelia.icenterteacher.model.liferecord;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordReadInfoBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class LifeRecordReadInfoModel {

    public Observable<LifeRecordReadInfoBean> reqLifeRecordReadInfoModel(Map<String, Object> parmas) {
        return RetrofitHelper.getInstance().getService().reqLifeRecordReadInfo("v1/lifeRecord/kids/read/info", parmas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The remind path sits outside the kids/read prefix that the info call uses.
     */
    public Observable<BaseBean> reqLifeRecordReadRemindModel(Map<String, Object> parmas) {
        return RetrofitHelper.getInstance().getService().reqLifeRecordReadRemindData("v1/lifeRecord/remind", parmas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
