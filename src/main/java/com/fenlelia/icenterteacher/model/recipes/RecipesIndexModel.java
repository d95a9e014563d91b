/*
 * Provides the recipe index screen's calls: fetching a month's recipes, deleting a recipe and
 * sending a read reminder. Each sends the caller's parameter map with a fixed path, runs on an IO
 * thread and delivers on the main thread, so views can be updated in the subscriber.
 */
package com.fenlelia.icenterteacher.model.recipes;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class RecipesIndexModel {
    //接口请求月份食谱
    public Observable<RecipesIndexBean> reqRecipesIndex(Map<String, Object> map){
        return RetrofitHelper.getInstance().getService()
                .reqRecipesIndex("v1/recipes/index", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    //请求删除食谱
    public Observable<BaseBean> reqRecipesDelete(Map<String, Object> map) {
        return RetrofitHelper.getInstance().getService().reqRecipesDelete("v1/recipes/delete",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    //请求提醒阅读请求
    public Observable<BaseBean> reqRecipesRemind(Map<String, Object> map) {
        // The reminder goes through the same service method as deletion, so it shares that
        // method's request shape and BaseBean result, and only the path differs.
        return RetrofitHelper.getInstance().getService().reqRecipesDelete("v1/recipes/remind",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
