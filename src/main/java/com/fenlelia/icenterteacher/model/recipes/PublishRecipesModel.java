/*
 * Supplies the two network calls behind publishing recipes: loading month information and
 * releasing a recipe. Both forward the caller's map unchanged, run the request on an IO thread and
 * emit the result on the Android main thread, so subscribers may update views directly.
 */
package com.fenlelia.icenterteacher.model.recipes;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.recipes.RecipesMonthInfoBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PublishRecipesModel {

    //请求添加食谱页月份信息
    public Observable<RecipesMonthInfoBean> reqRecipesMonthInfo(Map<String, Object> map){
        return RetrofitHelper.getInstance().getService()
                .reqRecipesMonthInfo("v1/recipes/month/info", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    //请求发布食谱
    public Observable<BaseBean> reqRecipesRelease(Map<String, Object> map){
        // Release returns only a BaseBean, so any month data shown beforehand comes from
        // reqRecipesMonthInfo.
        return RetrofitHelper.getInstance().getService()
                .reqRecipesRelease("v1/recipes/release", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
