/*
 * Fetches address book data by handing the caller's map to the RetrofitHelper service and
 * returning the reply as an Observable of AddressBookBean.
 */
package com.fenlelia.icenterteacher.model.mine;

import com.fenlelia.icenterteacher.bean.mine.AddressBookBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AddressBookModel {

    /**
     * 获取通讯录的接口
     * */
    public Observable<AddressBookBean> getAddressBookModel(HashMap hashMap){
        // The request runs on the IO scheduler, and subscribers receive results on the Android
        // main thread.
        return RetrofitHelper.getInstance().getService().getAddressBookData("getAddressBook",hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
