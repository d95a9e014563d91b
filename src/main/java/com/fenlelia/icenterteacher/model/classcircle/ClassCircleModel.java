/*
 * Groups eight calls on the shared Retrofit service. Seven of them pass a fixed endpoint name and
 * the caller's map, while deleteCircleData passes two strings directly. Every returned Observable
 * subscribes on the io scheduler and observes on the Android main thread. There is no shared
 * instance, so callers construct their own; the class has no fields.
 */
package com.fenlelia.icenterteacher.model.classcircle;

import com.fenlelia.icenterteacher.bean.classcircle.AddCommentListBean;
import com.fenlelia.icenterteacher.bean.classcircle.AddFavortBean;
import com.fenlelia.icenterteacher.bean.classcircle.ClassCircleDetailsBean;
import com.fenlelia.icenterteacher.bean.classcircle.ClassCircleListBean;
import com.fenlelia.icenterteacher.bean.classcircle.ClassListBean;
import com.fenlelia.icenterteacher.bean.classcircle.DeleteCircleBean;
import com.fenlelia.icenterteacher.bean.classcircle.SetClassBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ClassCircleModel {

    /**
     * Calls "circlelist". The map is forwarded untouched, so any keys the caller adds go to the
     * service method as they are.
     */
    public Observable<ClassCircleListBean> getClassCircleListData(HashMap map){
        return RetrofitHelper.getInstance().getService()
                .getClassCircleListData("circlelist",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Calls "circleaction_comment" and emits an AddCommentListBean rather than a single comment
     * object.
     */
    public Observable<AddCommentListBean> getAddCommentData(HashMap map){
        return RetrofitHelper.getInstance().getService()
                .getAddCommentData("circleaction_comment",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Calls "circleaction_zan" with the caller's map and emits an AddFavortBean.
     */
    public Observable<AddFavortBean> getAddFavortData(HashMap map){
        return RetrofitHelper.getInstance().getService()
                .getAddFavortData("circleaction_zan",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Calls "circleinfo". Note that the service method name, getClassCirclDetailsData, differs in
     * spelling from this method.
     */
    public Observable<ClassCircleDetailsBean> getClassCircleDetailsData(HashMap map){
        return RetrofitHelper.getInstance().getService()
                .getClassCirclDetailsData("circleinfo",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The only call here without an endpoint name or map. userId and typeId go straight to
     * deletedCircleData, so their order must match that method's parameters.
     */
    public Observable<DeleteCircleBean> deleteCircleData(String userId,String typeId){
        return RetrofitHelper.getInstance().getService()
                .deletedCircleData(userId,typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the same ClassCircleDetailsBean type as getClassCircleDetailsData but calls
     * "growtime_info", so one handler can process either result.
     */
    public Observable<ClassCircleDetailsBean> getGrowTimeDetailsData(HashMap map){
        return RetrofitHelper.getInstance().getService()
                .getGrowTimeDetailsData("growtime_info",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Calls "KidsgetClassList" and emits a ClassListBean.
     */
    public Observable<ClassListBean> getClassListData(HashMap map){
        return RetrofitHelper.getInstance().getService()
                .getClassListData("KidsgetClassList",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Calls "KidssetClass". The map carries whatever the caller chooses to set, and the result
     * arrives as a SetClassBean.
     */
    public Observable<SetClassBean> setClassData(HashMap map){
        return RetrofitHelper.getInstance().getService()
                .setClassData("KidssetClass",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
