/*
 * Loads one notice's details for INoticeDetailsView through NoticeDetailsModel.
 * getNoticeDetailsRequest shows the loading indicator, then subscribes. It reports the bean tagged
 * "NET_SUCCESS" for type 1 and "NET_FAIL" for any other type, or null tagged "NET_ERROR" when the
 * stream fails. onNext, onError and onComplete each close the indicator, so a successful request
 * closes it twice.
 */
package com.fenlelia.icenterteacher.presenter.home;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.home.NoticeDetailsBean;
import com.fenlelia.icenterteacher.model.home.NoticeDetailsModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.home.impl.INoticeDetailsView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * @Description 消息详情的presenter层
 */
public class NoticeDetailsPresenter extends BasePresenter<INoticeDetailsView> {

    private INoticeDetailsView view;
    private NoticeDetailsModel model;

    public NoticeDetailsPresenter(INoticeDetailsView view){
        this.view = view;
        model = new NoticeDetailsModel();
    }

    /**
     * The map carries the caller's request parameters unchanged to the model and is logged first.
     */
    public void getNoticeDetailsRequest(final HashMap map){
        LogUtils.d("消息通知详情-P-接参数map—<" , map+">");
        view.showLoading();
        model.getNoticeDetailsModel(map).subscribe(new Observer<NoticeDetailsBean>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(NoticeDetailsBean bean) {
                // The bean is passed in both branches, so under "NET_FAIL" the view still has the
                // server's response to show.
                if(bean.getType() == 1){
                    view.getNoticeDetailsView(bean,"NET_SUCCESS");
                }else{
                    view.getNoticeDetailsView(bean,"NET_FAIL");
                }
                view.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("消息通知详情-P-" , "onError--e.getMessage()=" + e.getMessage());
                // Only this path gives the view a null bean, so it must check the tag first.
                view.getNoticeDetailsView(null,"NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("消息通知详情-P-" , "onCompleted");
                // Reached after onNext on success, repeating closeLoading; not reached after
                // onError.
                view.closeLoading();
            }
        });
    }
}
