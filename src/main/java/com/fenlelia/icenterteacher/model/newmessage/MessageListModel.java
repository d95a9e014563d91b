/*
 * Loads the message index and sends message read state through the shared Retrofit service; both
 * methods forward a fixed relative path with the caller's params map and keep no state.
 */
package com.fenlelia.icenterteacher.model.newmessage;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.newmessage.MessageBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class MessageListModel {

    ///v1/message/index
    public Observable<MessageBean> reqMessageIndex(Map<String,Object> params){
        // Threads switch as in the other models: the network call runs on the IO scheduler and
        // delivery happens on the main thread.
        return RetrofitHelper.getInstance().getService().reqMessageIndex("v1/message/index",params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseBean> reqMessageReadState(Map<String,Object> params){
        // The result is typed as the shared BaseBean rather than a message-specific bean.
        return RetrofitHelper.getInstance().getService().reqMessageReadState("v1/message/read/state",params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
