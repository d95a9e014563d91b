/*
 * Groups four service calls: list all children, list all classes, switch the current child and
 * switch the current class. Each method passes the caller's raw HashMap as-is to the
 * RetrofitHelper service with a fixed string. It then moves the work to the IO scheduler and
 * delivery to the Android main thread. The class holds no fields, so the methods share no state
 * and need no call order.
 */
package com.fenlelia.icenterteacher.model.mine;

import com.fenlelia.icenterteacher.bean.mine.AllChildBean;
import com.fenlelia.icenterteacher.bean.mine.AllClassBean;
import com.fenlelia.icenterteacher.bean.mine.SwitchCurrentChildBean;
import com.fenlelia.icenterteacher.bean.mine.SwitchCurrentClassBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AllChildInfoModel {

    /**
     * 获取所有学生列表的接口
     * */
    public Observable<AllChildBean> getAllChildModel(HashMap hashMap){
        // Because the HashMap is raw, key and value types are not checked at compile time.
        return RetrofitHelper.getInstance().getService().getAllChild("Coregetallchildren",hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取所有班级列表的接口
     * */
    public Observable<AllClassBean> getAllClassModel(HashMap hashMap){
        return RetrofitHelper.getInstance().getService().getAllClass("CoregetClassList",hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 切换当前学生的接口
     * */
    public Observable<SwitchCurrentChildBean> getSwitchChildModel(HashMap hashMap){
        return RetrofitHelper.getInstance().getService().getSwitchChild("Corechangechild",hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 切换当前班级的接口
     * */
    public Observable<SwitchCurrentClassBean> getSwitchClassModel(HashMap hashMap){
        // Uses the string KidssetClass, unlike the Core-prefixed strings of the other three
        // methods.
        return RetrofitHelper.getInstance().getService().getSwitchClass("KidssetClass",hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
