/*
 * Fetches MessageListBean with the fixed key "message_list" and the caller's map. The stateless
 * class subscribes on the io scheduler, emits on the Android main thread and has no singleton
 * accessor.
 */
package com.fenlelia.icenterteacher.model.home;

import com.fenlelia.icenterteacher.bean.home.MessageListBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MessageListModel {
    public Observable<MessageListBean> getMessageListModel(HashMap paramsMap) {
        return RetrofitHelper.getInstance().getService().getMessageListData("message_list", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
