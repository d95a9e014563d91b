/*
 * Loads the potentials index list through the shared service. The subscription runs on the IO
 * scheduler, and the result is delivered on the Android main thread.
 */
package com.fenlelia.icenterteacher.model.potentialstd;

import com.fenlelia.icenterteacher.bean.potentialstd.PotentialsBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PotentialStdListModel {
    /**
     * Forwards the params map unchanged with "v1/potentials/index", so any filters must already be
     * in it.
     */
    public Observable<PotentialsBean> reqPotentialsIndex(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService().reqPotentialsIndex("v1/potentials/index", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
