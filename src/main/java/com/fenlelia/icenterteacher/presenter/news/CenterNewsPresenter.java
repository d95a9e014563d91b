/*
 * Serves the center news screen: it loads the news list behind a loading indicator, loads the news
 * message page, and marks a message as read. The constructor keeps the view and builds the model.
 * Each method subscribes to a model observable and passes the bean and a status string to a view
 * callback. Only the news-list request shows and hides the loading indicator.
 */
package com.fenlelia.icenterteacher.presenter.news;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.newmessage.MessageBean;
import com.fenlelia.icenterteacher.bean.news.CenterNewsListBean;
import com.fenlelia.icenterteacher.model.news.CenterNewsModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.news.impl.ICenterNewsView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CenterNewsPresenter extends BasePresenter<ICenterNewsView> {
    private ICenterNewsView view;
    private CenterNewsModel model;

    public CenterNewsPresenter(ICenterNewsView v) {
        view = v;
        model = new CenterNewsModel();
    }

    /**
     * 获取中心新闻请求
     */
    public void getCenterNewsRequest(HashMap map) {
        // The caller's raw HashMap is logged and then passed to the model unchanged.
        LogUtils.d("中心新闻-P-接参数map—<", map + ">");
        // The indicator is shown before subscribing so it is visible while the request runs; each
        // observer exit path below closes it.
        view.showLoading();

        model.getCenterNewsModel(map).subscribe(new Observer<CenterNewsListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CenterNewsListBean bean) {
                // This request counts type 1 as success, unlike the 200 codes checked by the other
                // requests in this class; any other type, for example 0, gives NET_FAIL.
                if (bean.getType() == 1) {
                    view.getCenterNewsView(bean, "NET_SUCCESS");
                } else {
                    view.getCenterNewsView(bean, "NET_FAIL");
                }
                // closeLoading is called here and again in onComplete on a normal finish, so it
                // runs more than once per successful request.
                view.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("中心新闻-P-", "onError--e.getMessage()=" + e.getMessage());
                view.getCenterNewsView(null, "NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("中心新闻-P-", "onCompleted");
                view.closeLoading();
            }
        });
    }


    /**
     * 查询 消息首页
     *
     * @param account_id
     * @param account_type
     * @param title_id
     */
    public void reqMessageIndex(String account_id, int account_type, int title_id, int page, int limit) {
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("account_type", account_type);
        map.put("title_id", title_id);
        // The extra key from with value news is the only difference from the message list's
        // request map.
        map.put("from", "news");
        map.put("page", page);
        map.put("limit", limit);

        model.reqMessageIndex(map).subscribe(new Observer<MessageBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MessageBean bean) {
                // Unlike the news list, success here is a getCode() of 200.
                if (bean.getCode() == 200) {
                    view.reqMessageIndexResult(bean, "NET_SUCCESS");
                } else {
                    view.reqMessageIndexResult(bean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                view.reqMessageIndexResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 消息已读
     *
     * @param account_id
     * @param msg_id
     */
    public void reqMessageReadState(String account_id, int msg_id, final int position) {
        // position is not sent to the server; the observer captures it and returns it with every
        // status so the view can update that row.
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("msg_id", msg_id);

        model.reqMessageReadState(map).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean bean) {
                if (bean.getCode() == 200) {
                    view.reqMessageReadStateResult(bean, "NET_SUCCESS", position);
                } else {
                    view.reqMessageReadStateResult(bean, "NET_FAIL", position);
                }
            }

            @Override
            public void onError(Throwable e) {
                view.reqMessageReadStateResult(null, "NET_ERROR", position);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
