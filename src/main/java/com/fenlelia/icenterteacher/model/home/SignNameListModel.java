/*
 * Offers two stateless calls on the shared service: one fetches SignNameListBean with the key
 * "attendsign_list", and the other returns SignNameSubmitBean with "attenddosign". Each passes the
 * caller's map unchanged, subscribes on the io scheduler and emits on the Android main thread.
 */
package com.fenlelia.icenterteacher.model.home;

import com.fenlelia.icenterteacher.bean.home.SignNameListBean;
import com.fenlelia.icenterteacher.bean.home.SignNameSubmitBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SignNameListModel {

    public Observable<SignNameListBean> getSignNameListModel(HashMap paramsMap) {
        return RetrofitHelper.getInstance().getService().getSignNameListData("attendsign_list", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No order with the list call is enforced here; the caller fills the map.
     */
    public Observable<SignNameSubmitBean> getSignNameSubmitModel(HashMap paramsMap) {
        return RetrofitHelper.getInstance().getService().getSignNameSubmitData("attenddosign", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
