/*
 * Inserts a follow-up record for potentials through the shared service. The subscription runs on
 * the IO scheduler, and the result is delivered on the Android main thread.
 */
package com.fenlelia.icenterteacher.model.potentialstd;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PotentialsFollowUpInsertModel {
    /**
     * Sends the map unchanged with "v1/potentials/follow_up/insert" and yields the general
     * BaseBean.
     */
    public Observable<BaseBean> reqPotentialsFollowUpInsert(Map<String, Object> mPostTypes) {
        return RetrofitHelper.getInstance().getService().reqPotentialsFollowUpInsert("v1/potentials/follow_up/insert", mPostTypes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
