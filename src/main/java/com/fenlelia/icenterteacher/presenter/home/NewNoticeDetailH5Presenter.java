/*
 * Requests one notice detail for INewNoticeDetailH5View. reqNoticeDetail packs the account and
 * data ids into a map, subscribes to the model's stream and passes each bean straight to
 * reqNoticeDetailResult. onError and onComplete do nothing, so on failure the view is never
 * called, and no loading state is shown or cleared.
 */
package com.fenlelia.icenterteacher.presenter.home;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.home.NewNoticeDetailH5Bean;
import com.fenlelia.icenterteacher.model.home.NewNoticeDetailH5Model;
import com.fenlelia.icenterteacher.view.home.impl.INewNoticeDetailH5View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class NewNoticeDetailH5Presenter extends BasePresenter<INewNoticeDetailH5View> {

    private INewNoticeDetailH5View noticeDetailH5View;
    private NewNoticeDetailH5Model noticeDetailH5Model;

    public NewNoticeDetailH5Presenter(INewNoticeDetailH5View noticeDetailH5View) {
        this.noticeDetailH5View = noticeDetailH5View;
        this.noticeDetailH5Model = new NewNoticeDetailH5Model();
    }

    public void reqNoticeDetail(String account_id, String data_id) {
        // The keys are the parameter names handed to the model; null ids are stored as null
        // values, since HashMap accepts them.
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("data_id", data_id);

        noticeDetailH5Model.reqNoticeDetail(map).subscribe(new Observer<NewNoticeDetailH5Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NewNoticeDetailH5Bean newNoticeDetailH5Bean) {
                // Forwarded without checking any status field, unlike NoticeDetailsPresenter.
                noticeDetailH5View.reqNoticeDetailResult(newNoticeDetailH5Bean);
            }

            // Failures end here without notifying the view or the user.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

}
