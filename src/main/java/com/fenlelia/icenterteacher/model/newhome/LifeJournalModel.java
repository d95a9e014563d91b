/*
 * Fetches the student list for the life journal by passing the caller's params map to the Retrofit
 * service under a fixed relative path.
 */
package com.fenlelia.icenterteacher.model.newhome;

import com.fenlelia.icenterteacher.bean.newhome.LifeJournalBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class LifeJournalModel {

    public Observable<LifeJournalBean> reqLifeJoutnalStdList (Map<String,Object> params){
        // The work runs on the IO scheduler and the bean arrives on the Android main thread.
        return RetrofitHelper.getInstance().getService().reqLifeJoutnalStdList("journal/getstudentlist",params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
