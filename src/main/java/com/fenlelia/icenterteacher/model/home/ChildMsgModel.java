/*
 * Groups three calls that return StudentInfoBean, SaveStudentInfoBean and UploadHeadBean. Apart
 * from the singleton they share no state. Each passes its own fixed key and the caller's map to
 * the shared service. Each returns an Observable that is subscribed on the io scheduler and emits
 * on the Android main thread.
 */
package com.fenlelia.icenterteacher.model.home;

import com.fenlelia.icenterteacher.bean.home.SaveStudentInfoBean;
import com.fenlelia.icenterteacher.bean.home.StudentInfoBean;
import com.fenlelia.icenterteacher.bean.mine.UploadHeadBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ChildMsgModel {
    private static ChildMsgModel instants;

    /**
     * Lazily builds the single stored instance and returns it on every call.
     */
    public static ChildMsgModel getInstance() {
        if (instants == null) {
            instants = new ChildMsgModel();
        }
        return instants;
    }

    public Observable<StudentInfoBean> getChildMsgModel(HashMap paramsMap) {
        return RetrofitHelper.getInstance().getService().getStudentInfoData("Coregetstudentinfo", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SaveStudentInfoBean> getSaveStudentInfoModel(HashMap paramsMap) {
        return RetrofitHelper.getInstance().getService().getSaveStudentInfoData("Coresavestudentinfo", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The map is passed on as given, and this method adds no fields of its own.
     */
    public Observable<UploadHeadBean> getUploadHeadModel(HashMap paramsMap) {
        return RetrofitHelper.getInstance().getService().getUploadHeadData("uploadheadimg", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
