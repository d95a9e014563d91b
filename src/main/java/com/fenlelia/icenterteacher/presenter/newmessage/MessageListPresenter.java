/*
 * Loads a page of messages and marks single messages as read, reporting each result to the view.
 * The constructor keeps the view and builds the model. Each request method builds a parameter map,
 * subscribes to the matching model observable, and calls back with a bean and a status string. The
 * two read-state overloads send the same request and differ only in whether a list position is
 * echoed back to the view.
 */
package com.fenlelia.icenterteacher.presenter.newmessage;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.newmessage.MessageBean;
import com.fenlelia.icenterteacher.model.newmessage.MessageListModel;
import com.fenlelia.icenterteacher.view.newmessage.impl.IMessageListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class MessageListPresenter extends BasePresenter<IMessageListView>{
    private IMessageListView messageListView;
    private MessageListModel messageListModel;

    /**
     * 抽取presenter的构造器
     *
     * @param messageListView -
     */
    public MessageListPresenter(IMessageListView messageListView) {
        this.messageListView = messageListView;

        messageListModel = new MessageListModel();
    }

    /**
     * Each call sends one independent request; nothing here tracks the current page, so the caller
     * passes page and limit every time.
     */
    public void reqMessageIndex(String account_id, int account_type, int title_id, int page, int limit) {
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("account_type", account_type);
        map.put("title_id", title_id);
        map.put("page", page);
        map.put("limit", limit);

        messageListModel.reqMessageIndex(map).subscribe(new Observer<MessageBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MessageBean bean) {
                // Status is read from getCode(). A code of 200 means NET_SUCCESS, and any other
                // code sends the same bean with NET_FAIL.
                if (bean.getCode() == 200) {
                    messageListView.reqMessageIndexResult(bean, "NET_SUCCESS");
                } else {
                    messageListView.reqMessageIndexResult(bean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                // No bean exists on error, so the view receives null with NET_ERROR.
                messageListView.reqMessageIndexResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Marks msg_id as read for account_id and reports through the two-argument view callback,
     * which carries no row position.
     */
    public void reqMessageReadState(String account_id, int msg_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("msg_id", msg_id);

        messageListModel.reqMessageReadState(map).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean bean) {
                if (bean.getCode() == 200) {
                    messageListView.reqMessageReadStateResult(bean, "NET_SUCCESS");
                } else {
                    messageListView.reqMessageReadStateResult(bean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                messageListView.reqMessageReadStateResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * position is final so the anonymous observer can capture it. It is not sent to the server and
     * is only handed back so the view can update that row.
     */
    public void reqMessageReadState(String account_id, int msg_id, final int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("msg_id", msg_id);

        messageListModel.reqMessageReadState(map).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean bean) {
                if (bean.getCode() == 200) {
                    messageListView.reqMessageReadStateResult(bean, "NET_SUCCESS", position);
                } else {
                    messageListView.reqMessageReadStateResult(bean, "NET_FAIL", position);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The position is passed even on error, so the view can still locate the row whose
                // update failed.
                messageListView.reqMessageReadStateResult(null, "NET_ERROR", position);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
