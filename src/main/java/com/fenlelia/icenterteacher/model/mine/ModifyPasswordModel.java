/*
 * Sends a password change request with the caller's map through the RetrofitHelper service and
 * exposes the reply as an Observable of ModifyPasswordBean.
 */
package com.fenlelia.icenterteacher.model.mine;

import com.fenlelia.icenterteacher.bean.mine.ModifyPasswordBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ModifyPasswordModel {

    /**
     * 密码修改接口
     * */
    public Observable<ModifyPasswordBean> getModifyPasswordModel(HashMap hashMap){
        // The request runs on the IO scheduler, and the reply arrives on the Android main thread.
        return RetrofitHelper.getInstance().getService().getModifyPasswordData("Core_teacher_repassword",hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
