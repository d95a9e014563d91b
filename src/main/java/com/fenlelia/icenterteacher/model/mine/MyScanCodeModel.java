/*
 * Requests QR code data through the RetrofitHelper service, passing the caller's map and returning
 * an Observable of MyScanCodeBean.
 */
package com.fenlelia.icenterteacher.model.mine;

import com.fenlelia.icenterteacher.bean.mine.MyScanCodeBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MyScanCodeModel {

    /**
     * 获取二维码data的接口
     * */
    public Observable<MyScanCodeBean> getQrcodeResult(HashMap hashMap){
        // The request runs on the IO scheduler, and results arrive on the Android main thread.
        return RetrofitHelper.getInstance().getService().getQrcodeResult("v1/teachers/qrcode",hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
