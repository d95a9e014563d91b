/*
 * Forwards a caller-built map to the model for the notice-message request and reports the reply to
 * the view with a status string, showing the loading indicator before the call and closing it on
 * each terminal path. A type of 1 is success; any other type is NET_FAIL with the body kept, and a
 * stream error gives NET_ERROR with null.
 */
package com.fenlelia.icenterteacher.presenter.home;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.home.NoticeMsgBean;
import com.fenlelia.icenterteacher.model.home.NoticeMsgModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.home.impl.INoticeMsgView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class NoticeMsgPresenter extends BasePresenter<INoticeMsgView> {
    private INoticeMsgView view;
    private NoticeMsgModel msgModel;

    public NoticeMsgPresenter(INoticeMsgView view) {
        this.view = view;
        msgModel = new NoticeMsgModel();
    }

    public void getNoticeMsgRequest(HashMap map){
        LogUtils.d("消息通知-P-接参数map—<", map + ">");

        view.showLoading();
        msgModel.getNoticeMsgModelModel(map)
                .subscribe(new Observer<NoticeMsgBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NoticeMsgBean result) {
                        // RxJava 2 does not deliver null items to onNext, so result can be
                        // dereferenced here without a check.
                        LogUtils.d("消息通知-P-", "onNext--->result"+result.toString());
                        int type = result.getType();
                        LogUtils.d("消息通知-P-result-", "-type->"+type+"/-message->"+result.getMessage());
                        if (type==1){
                            view.getNoticeMsgView(result, "NET_SUCCESS");
                        }else {
                            view.getNoticeMsgView(result,"NET_FAIL");
                        }
                        view.closeLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("消息通知-P-", "onError--e.getMessage()=" + e.getMessage());

                        view.getNoticeMsgView(null,"NET_ERROR");
                        view.closeLoading();
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.d("消息通知-P-", "onCompleted");

                        // Runs after onNext as well, so closeLoading is called twice on a normal
                        // reply; it also covers a completion with no item.
                        view.closeLoading();
                    }
                });
    }

}
