/*
 * Sends the user's feedback through FeedBackModel and reports the outcome to IFeedBackInfoView.
 * The request shows a loading indicator, and the observer then maps the reply's type to
 * NET_SUCCESS or NET_FAIL. When the stream fails it passes a null bean with NET_ERROR instead.
 */
package com.fenlelia.icenterteacher.presenter.mine;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.mine.PostFeedBackInfoBean;
import com.fenlelia.icenterteacher.model.mine.FeedBackModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.mine.impl.IFeedBackInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class FeedBackInfoPresenter extends BasePresenter<IFeedBackInfoView> {
    private FeedBackModel feedBackModel;
    private IFeedBackInfoView feedBackInfoView;

    //构造方法
    public FeedBackInfoPresenter(IFeedBackInfoView view) {
        this.feedBackInfoView = view;
        feedBackModel = new FeedBackModel();
    }

    /**
     * params is logged in full and handed to the model unchanged.
     */
    public void getFeedBackRequest(HashMap params) {

        LogUtils.d("意见反馈-P-接参数map—<", params + ">");

        feedBackInfoView.showLoading();

        feedBackModel.getFeedBackModel(params)
                .subscribe(new Observer<PostFeedBackInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PostFeedBackInfoBean fb) {
                        // Only type 1 counts as success; e.g. type 0 or -1 reaches the view as
                        // NET_FAIL with the bean attached.
                        if (fb.getType()==1) {
                            feedBackInfoView.getFeedBackInfoView(fb, "NET_SUCCESS");
                        } else {
                            feedBackInfoView.getFeedBackInfoView(fb, "NET_FAIL");
                        }
                        feedBackInfoView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("意见反馈-P-", "onError--e.getMessage()=" + e.getMessage());
                        // The bean is null on this path, so getFeedBackInfoView must check the
                        // status before reading it.
                        feedBackInfoView.getFeedBackInfoView(null, "NET_ERROR");
                        feedBackInfoView.closeLoading();
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.d("意见反馈-P-", "onCompleted");
                        // closeLoading may already have run in onNext, so this second call must be
                        // harmless in the view.
                        feedBackInfoView.closeLoading();
                    }
                });


    }
}
