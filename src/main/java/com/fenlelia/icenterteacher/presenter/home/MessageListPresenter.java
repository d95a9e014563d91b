/*
 * Loads the notice list for IMessageListView through MessageListModel. getMessageListRequest shows
 * the loading indicator and subscribes. It reports the bean tagged "NET_SUCCESS" when its type is
 * 1 and "NET_FAIL" otherwise, or null tagged "NET_ERROR" when the stream fails. onNext, onError
 * and onComplete each close the indicator, so on success it is closed twice.
 */
package com.fenlelia.icenterteacher.presenter.home;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.home.MessageListBean;
import com.fenlelia.icenterteacher.model.home.MessageListModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.home.impl.IMessageListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * @Description 消息列表的presenter层
 */
public class MessageListPresenter extends BasePresenter<IMessageListView> {

    private IMessageListView view;
    private MessageListModel model;

    public MessageListPresenter(IMessageListView view){
        this.view = view;
        model = new MessageListModel();
    }

    /**
     * The map holds the request parameters; here it is only logged and handed to the model.
     */
    public void getMessageListRequest(final HashMap map){
        LogUtils.d("通知列表-P-接参数map—<" , map+">");
        view.showLoading();
        model.getMessageListModel(map).subscribe(new Observer<MessageListBean>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MessageListBean bean) {
                // Type 1 means the server accepted the request; any other value still passes the
                // bean so the view can show its message.
                if(bean.getType() == 1){
                    view.getMessageListView(bean,"NET_SUCCESS");
                }else{
                    view.getMessageListView(bean,"NET_FAIL");
                }
                view.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("通知列表-P-" , "onError--e.getMessage()=" + e.getMessage());
                // Null with "NET_ERROR" tells the view that no bean exists to read.
                view.getMessageListView(null,"NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("通知列表-P-" , "onCompleted");
                view.closeLoading();
            }
        });
    }
}
