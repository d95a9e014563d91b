/*
 * Wraps three recipe-label service calls, each returning an Observable that runs the request on an
 * RxJava IO thread and delivers the parsed bean on the Android main thread. The methods share no
 * state. Each one fetches the helper's service on every call and sends the caller's map as the
 * request parameters, alongside a fixed path.
 */
package com.fenlelia.icenterteacher.model.recipes;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.SchoolNewsListBean;
import com.fenlelia.icenterteacher.bean.recipes.HistoryRecipesListBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AddRecipesLabelModel {

   //学校动态列表
    public Observable<SchoolNewsListBean> getAddRecipesLabelModel(HashMap map) {
        // Uses the news-list path and yields a SchoolNewsListBean, so callers read news-list
        // fields from this result.
        return RetrofitHelper.getInstance().getService()
                .getAddRecipesLabelData( "newlist_teacher", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取可选标签列表
    public Observable<HistoryRecipesListBean>  getHistoryRecipesLabelModel(HashMap map) {
        return RetrofitHelper.getInstance().getService()
                .getHistoryRecipesLabelData("v1/recipes/history/food",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //编辑食谱历史该名称
    public Observable<BaseBean>  getEditHistoryRecipesLabelModel(HashMap map) {
        // Edits go to the history food edit path, and only a BaseBean comes back, with no updated
        // label list in it.
        return RetrofitHelper.getInstance().getService()
                .getEditHistoryRecipesLabelData("v1/recipes/history/food/edit",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
