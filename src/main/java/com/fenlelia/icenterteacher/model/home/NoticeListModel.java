/*
 * Gathers four notice and message calls on the shared service. The first takes a raw HashMap. The
 * other three take a typed Map of String to Object with path-like keys such as "notice/list" and
 * "v1/message/index". All are stateless, subscribe on the io scheduler and emit on the Android
 * main thread.
 */
package com.fenlelia.icenterteacher.model.home;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.home.NewNoticeListBean;
import com.fenlelia.icenterteacher.bean.home.NoticeListBean;
import com.fenlelia.icenterteacher.bean.newmessage.MessageBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class NoticeListModel {
    public Observable<NoticeListBean> getNoticeListModel(HashMap paramsMap) {
        return RetrofitHelper.getInstance().getService().getNoticeListData("CoreNoticeList", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns NewNoticeListBean, a different bean type from getNoticeListModel above, so the two
     * list calls are not interchangeable.
     */
    public Observable<NewNoticeListBean> reqNoticeList(Map<String, Object> paramsMap) {
        return RetrofitHelper.getInstance().getService().reqNoticeList("notice/list", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<MessageBean> reqMessageIndex(Map<String, Object> paramsMap) {
        return RetrofitHelper.getInstance().getService().reqMessageIndex("v1/message/index", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The result is typed only as BaseBean, with no call-specific bean.
     */
    public Observable<BaseBean> reqMessageReadState(Map<String, Object> paramsMap) {
        return RetrofitHelper.getInstance().getService().reqMessageReadState("v1/message/read/state", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
