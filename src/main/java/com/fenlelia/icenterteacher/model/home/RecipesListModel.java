/*
 * Fetches RecipesListBean through a lazily created shared instance, passing the key "recipeslist"
 * and the caller's map.
 */
package com.fenlelia.icenterteacher.model.home;

import com.fenlelia.icenterteacher.bean.home.RecipesListBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RecipesListModel {
    private static RecipesListModel instants;

    /**
     * Builds the stored instance on the first call and returns the same one afterwards.
     */
    public static RecipesListModel getInstance() {
        if (instants == null) {
            instants = new RecipesListModel();
        }
        return instants;
    }
    /**
     * The source is subscribed on the io scheduler, and results arrive on the Android main thread.
     */
    public Observable<RecipesListBean> getRecipesListModel(HashMap paramsMap) {
        return RetrofitHelper.getInstance().getService().getRecipesListData("recipeslist", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
