/*
 * Loads the form data for a potential student, saves the filled form and deletes a record. All
 * three go through the shared service, subscribing on the IO scheduler and emitting on the Android
 * main thread. The class holds no state, so any ordering between loading, saving and deleting is
 * left to the caller.
 */
package com.fenlelia.icenterteacher.model.potentialstd;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.potentialstd.CreatePotentialStdFormBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CreatePotentialStdInfoModel {
    /**
     * Returns the form bean for "v1/potentials/form/info", using the caller's map as the request
     * parameters.
     */
    public Observable<CreatePotentialStdFormBean> reqCreatePotentialStdInfoModel(Map<String, Object> mPostTypes) {
        return RetrofitHelper.getInstance().getService().reqCreatePotentialStdInfo("v1/potentials/form/info", mPostTypes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Saves with "v1/potentials/form/save" and yields the general BaseBean, as the delete call
     * does.
     */
    public Observable<BaseBean> reqSavePotentialStdInfoData(Map<String, Object> mPostTypes) {
        return RetrofitHelper.getInstance().getService().reqSavePotentialStdInfoData("v1/potentials/form/save", mPostTypes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes with "v1/potentials/delete". Errors reach subscribers on the main thread, so an
     * onError handler should be supplied.
     */
    public Observable<BaseBean> reqDeletePotentialStdInfoData(Map<String, Object> mPostTypes) {
        return RetrofitHelper.getInstance().getService().reqDeletePotentialStdInfoData("v1/potentials/delete", mPostTypes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
