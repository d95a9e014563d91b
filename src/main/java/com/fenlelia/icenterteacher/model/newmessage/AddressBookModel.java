/*
 * Loads the address book by passing the caller's params map to the shared Retrofit service under a
 * fixed relative path.
 */
package com.fenlelia.icenterteacher.model.newmessage;

import com.fenlelia.icenterteacher.bean.newmessage.AddressBookBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AddressBookModel {

    public Observable<AddressBookBean> reqAddressBook(Map<String,Object> params){
        // The call runs on the IO scheduler, and the bean is handed back on the Android main
        // thread.
        return RetrofitHelper.getInstance().getService().reqAddressBook("v1/address/book",params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
