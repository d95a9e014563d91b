/*
 * Requests a student list as ChildArchivesListBean through one shared, lazily created instance.
 */
package com.fenlelia.icenterteacher.model.home;

import com.fenlelia.icenterteacher.bean.home.ChildArchivesListBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ChildArchivesListModel {
    private static ChildArchivesListModel instants;

    /**
     * The first call stores a new instance in the static field, and every later call returns that
     * same object.
     */
    public static ChildArchivesListModel getInstance() {
        if (instants == null) {
            instants = new ChildArchivesListModel();
        }
        return instants;
    }

    /**
     * Work is subscribed on the io scheduler, and results are observed on the Android main thread.
     */
    public Observable<ChildArchivesListBean> getChildArchivesListModel(HashMap paramsMap) {
        return RetrofitHelper.getInstance().getService().getChildArchivesListData("getStudentList", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
