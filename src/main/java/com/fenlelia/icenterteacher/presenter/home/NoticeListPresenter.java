/*
 * Turns notice-list and message requests from the screen into model calls, then hands each reply
 * back to the view with a status string. The status is NET_SUCCESS when the reply's status field
 * holds the success value and NET_FAIL when a reply arrives with any other value. When the stream
 * fails, the view gets NET_ERROR and a null body. Only the two notice-list requests wrap the call
 * in showLoading and closeLoading; the two message requests leave the indicator alone. Each
 * observer ignores its Disposable, so results reach the view whenever the stream emits.
 */
package com.fenlelia.icenterteacher.presenter.home;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.home.NewNoticeListBean;
import com.fenlelia.icenterteacher.bean.home.NoticeListBean;
import com.fenlelia.icenterteacher.bean.newmessage.MessageBean;
import com.fenlelia.icenterteacher.model.home.NoticeListModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.home.impl.INoticeListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class NoticeListPresenter extends BasePresenter<INoticeListView> {
    private INoticeListView view;
    private NoticeListModel model;

    public NoticeListPresenter(INoticeListView view) {
        this.view = view;
        model = new NoticeListModel();
    }

    /**
     * The caller's map is logged and sent unchanged, so its keys are set by the caller, unlike
     * reqNoticeList, which builds its own map.
     */
    public void getNoticeListRequest(HashMap map) {
        LogUtils.d("通知列表-P-接参数map—<", map + ">");

        view.showLoading();
        model.getNoticeListModel(map)
                .subscribe(new Observer<NoticeListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NoticeListBean result) {

                        // Success for this endpoint is a type of 1; any other type still passes
                        // the body on so the view can read it.
                        if (result.getType() == 1) {
                            view.getNoticeListView(result, "NET_SUCCESS");
                        } else {
                            view.getNoticeListView(result, "NET_FAIL");
                        }
                        view.closeLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("通知列表-P-", "onError--e.getMessage()=" + e.getMessage());

                        // No body exists on error, so the view gets null and must check the status
                        // before using it.
                        view.getNoticeListView(null, "NET_ERROR");
                        view.closeLoading();
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.d("通知列表-P-", "onCompleted");

                        // Also closes loading here so a stream that completes without emitting
                        // still clears the indicator; after a normal onNext this is a second call.
                        view.closeLoading();
                    }
                });
    }

    /*****************************
     * 新的通知
     ********************/


    public void reqNoticeList(String member_id, String b_status, final int page, int limit) {
        view.showLoading();
        // Builds its own map: member_id goes out as account_id and b_status as type, so
        // reqNoticeList("12", "0", 2, 10) sends account_id=12, type=0, page=2, limit=10.
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", member_id);
        map.put("type", b_status);
        map.put("page", page);
        map.put("limit", limit);
        model.reqNoticeList(map)
                .subscribe(new Observer<NewNoticeListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewNoticeListBean newNoticeListBean) {
                        // This endpoint signals success with a type of 200, not the 1 used by
                        // getNoticeListRequest.
                        if (newNoticeListBean.getType() == 200) {
                            view.reqNoticeListResult(newNoticeListBean, "NET_SUCCESS");

                        } else {
                            view.reqNoticeListResult(newNoticeListBean, "NET_FAIL");

                        }
                        view.closeLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.reqNoticeListResult(null, "NET_ERROR");
                        view.closeLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.closeLoading();

                    }
                });
    }

    /**
     * Unlike the notice requests, this never shows or closes loading; page_limit is sent under the
     * key limit.
     */
    public void reqMessageIndex(String account_id, int account_type, int title_id, int page, int page_limit) {
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("account_type", account_type);
        map.put("title_id", title_id);
        map.put("page", page);
        map.put("limit", page_limit);
        model.reqMessageIndex(map)
                .subscribe(new Observer<MessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MessageBean messageBean) {
                        // Success is read from the code field here, not type, with 200 as the
                        // success value.
                        if (messageBean.getCode() == 200) {
                            view.reqMessageIndexResult(messageBean, "NET_SUCCESS");

                        } else {
                            view.reqMessageIndexResult(messageBean, "NET_FAIL");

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
     * position is not sent; it is final so the anonymous observer can capture it and pass it back
     * unchanged with each result, telling the view which list row the reply belongs to.
     */
    public void reqMessageReadState(String account_id, int msg_id, final int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("msg_id", msg_id);
        model.reqMessageReadState(map)
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getCode() == 200) {
                            view.reqMessageReadStateResult(baseBean, "NET_SUCCESS", position);

                        } else {
                            view.reqMessageReadStateResult(baseBean, "NET_FAIL", position);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The position is returned even on error, so the view still knows which
                        // row the failed request was for.
                        view.reqMessageReadStateResult(null, "NET_ERROR", position);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
