/*
 * Fetches the school check category list by sending the caller's parameter map to the object list
 * path. The request runs on an IO thread, and the CheckCateGoryBean is emitted on the Android main
 * thread so the subscriber can update views directly.
 */
package com.fenlelia.icenterteacher.model.schoolcheck;

import com.fenlelia.icenterteacher.bean.schoolcheck.CheckCateGoryBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CheckCategoryModel {
    //请求校检分类
    public Observable<CheckCateGoryBean> reqCheckCateGory(Map<String, Object> map) {
        return RetrofitHelper.getInstance().getService()
                .reqCheckCateGory("v1/school/object/list", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
