/*
 * Requests read statistics for one notice and sends reminders for it, both keyed by data_id, and
 * hands each raw reply to the view. Neither request shows a loading indicator or sends a status
 * string; the view receives only the body. Failures are logged, and the view is not told. The
 * reminder also adds the current member's id from UserManager, so a member must be held there
 * before it is called.
 */
package com.fenlelia.icenterteacher.presenter.home;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.home.NoticeStatisticsBean;
import com.fenlelia.icenterteacher.model.home.NoticeStatisticsModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.home.impl.INoticeStatisticsView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class NoticeStatisticsPresenter extends BasePresenter<INoticeStatisticsView>  {
    private INoticeStatisticsView noticeStatisticsView;
    private NoticeStatisticsModel noticeStatisticsModel;

    public NoticeStatisticsPresenter(INoticeStatisticsView noticeStatisticsView) {
        this.noticeStatisticsView = noticeStatisticsView;
        noticeStatisticsModel = new NoticeStatisticsModel();
    }

    public void reqNoticeStatistics(String data_id){
        Map<String,Object>map = new HashMap<>();

        // Only data_id is sent; the statistics request carries no account id.
        map.put("data_id",data_id);
        noticeStatisticsModel.reqNoticeStatistics(map)
                .subscribe(new Observer<NoticeStatisticsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NoticeStatisticsBean noticeStatisticsBean) {
                        noticeStatisticsView.reqNoticeStatisticsResult(noticeStatisticsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view receives nothing on error, so whatever the screen shows stays
                        // as it was.
                        LogUtils.e("error======",e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    public void reqNoticeRemind(String data_id){
        Map<String,Object>map = new HashMap<>();
        map.put("data_id",data_id);
        // Read at call time, so the reminder goes out under whoever is the current member when
        // this runs.
        map.put("account_id", UserManager.getInstance().getMember_id());

        noticeStatisticsModel.reqNoticeRemind(map)
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        noticeStatisticsView.reqNoticeRemindResult(baseBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("error======",e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
