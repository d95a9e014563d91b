/*
 * Requests the school inspection table by forwarding the caller's map to the inspect path. The
 * request runs on an IO thread, and the CheckTableBean arrives on the Android main thread.
 */
package com.fenlelia.icenterteacher.model.schoolcheck;

import com.fenlelia.icenterteacher.bean.schoolcheck.CheckTableBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CheckTableModel {
    //请求校检检测
    public Observable<CheckTableBean> reqCheckTableIndex(Map<String, Object> map){
        return RetrofitHelper.getInstance().getService()
                .reqCheckTableIndex("v1/school/inspect", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
