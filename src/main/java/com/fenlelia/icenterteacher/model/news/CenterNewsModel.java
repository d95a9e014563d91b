/*
 * Wraps three service requests: the news list, the message index and a message read-state update.
 * Each method returns an Observable whose subscription runs on the RxJava IO scheduler and whose
 * results and errors are delivered on the Android main thread. Subscribers can therefore update
 * views directly but should not block. The methods share no state and can be called in any order.
 */
package com.fenlelia.icenterteacher.model.news;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.newmessage.MessageBean;
import com.fenlelia.icenterteacher.bean.news.CenterNewsListBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CenterNewsModel {
    /**
     * Passes the caller's raw HashMap with the fixed "newlist_teacher" string, so key and value
     * types are not checked at compile time.
     */
    public Observable<CenterNewsListBean> getCenterNewsModel(HashMap paramsUserInfo) {
        return RetrofitHelper.getInstance().getService().getCenterNewsData("newlist_teacher",paramsUserInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Because observeOn comes after subscribeOn, only the emissions move to the main thread, while
     * the request itself stays on the IO scheduler.
     */
    public Observable<MessageBean> reqMessageIndex(Map<String, Object> mPostTypes) {
        return RetrofitHelper.getInstance().getService().reqMessageIndex("v1/message/index", mPostTypes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Yields the general BaseBean type instead of a dedicated bean, with the parameter map passed
     * through unchanged.
     */
    public Observable<BaseBean> reqMessageReadState(Map<String, Object> messageId) {
        return RetrofitHelper.getInstance().getService().reqMessageReadState("v1/message/read/state", messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
