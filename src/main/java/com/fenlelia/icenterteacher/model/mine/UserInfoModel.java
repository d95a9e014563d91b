/*
 * Groups four calls around the teacher profile: load it, save edits, upload a head image and fetch
 * area information. Each method passes the caller's raw HashMap to the RetrofitHelper service with
 * its own fixed string. Each runs the request on the IO scheduler and delivers the typed bean on
 * the Android main thread. The class keeps no fields, so the calls do not depend on each other's
 * order.
 */
package com.fenlelia.icenterteacher.model.mine;

import com.fenlelia.icenterteacher.bean.mine.AreaInfoBean;
import com.fenlelia.icenterteacher.bean.mine.SaveUserInfoBean;
import com.fenlelia.icenterteacher.bean.mine.UploadHeadBean;
import com.fenlelia.icenterteacher.bean.mine.UserInfoBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class UserInfoModel {

    /**
     * 获取用户信息的接口
     */
    public Observable<UserInfoBean> getUserInfoModel(HashMap hashMap) {
        // Because the HashMap is raw, key and value types are unchecked at compile time.
        return RetrofitHelper.getInstance().getService().getUserInfoData("Coregetteacherinfo", hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存用户信息的接口
     */
    public Observable<SaveUserInfoBean> getSaveUserInfoModel(HashMap hashMap) {
        // The map's fields are sent as given; this method adds none and checks none.
        return RetrofitHelper.getInstance().getService().getSaveUserInfoData("Coresaveteacherinfo", hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 上传头像的接口
     */
    public Observable<UploadHeadBean> getUploadHeadModel(HashMap hashMap) {
        return RetrofitHelper.getInstance().getService().getUploadHeadData("uploadheadimg", hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取地区信息的接口
     */
    public Observable<AreaInfoBean> getAreaModel(HashMap hashMap) {
        return RetrofitHelper.getInstance().getService().getAreaInfoData("Coregetareainfo", hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
