/*
 * Submits teacher feedback by passing the caller's map to the RetrofitHelper service and returning
 * the result as an Observable of PostFeedBackInfoBean.
 */
package com.fenlelia.icenterteacher.model.mine;

import com.fenlelia.icenterteacher.bean.mine.PostFeedBackInfoBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FeedBackModel {

    /**
     * 意见反馈接口
     * */
    public Observable<PostFeedBackInfoBean> getFeedBackModel(HashMap hashMap){
        // Network work runs on the IO scheduler, and the bean is delivered on the main thread.
        return RetrofitHelper.getInstance().getService().getFeedBackData("CoreTeacherfeedback",hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
