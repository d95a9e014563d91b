/*
 * Presenter for the activity screen, with two requests built the same way: the arguments go into a
 * key-value map, the matching ActivityModel call returns an observable, and this class subscribes
 * to it. The list request reports each result to IActivityView tagged NET_SUCCESS, NET_FAIL or
 * NET_ERROR, while the record request ignores every outcome.
 */
package com.fenlelia.icenterteacher.presenter.internetcelebrity;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.internetcelebrity.ActivityBean;
import com.fenlelia.icenterteacher.model.internetcelebrity.ActivityModel;
import com.fenlelia.icenterteacher.view.internetcelebrity.impl.IActivityView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ActivityPresenter extends BasePresenter<IActivityView> {

    private IActivityView activityView;
    private ActivityModel activityModel;

    public ActivityPresenter(IActivityView activityView) {
        this.activityView = activityView;
        activityModel = new ActivityModel();
    }

    /**
     * 活动列表
     */
    public void reqActivityList(String account_id, int page, int limit) {
        // page and limit are autoboxed to Integer, so the model receives them as numbers, not
        // strings.
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("page", page);
        map.put("limit", limit);
        activityModel.reqActivityList(map).subscribe(new Observer<ActivityBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ActivityBean bean) {
                // A code of 200 counts as success; any other code still hands the bean to the view
                // as NET_FAIL, while an error from the observable hands it null as NET_ERROR.
                if (bean.getCode() == 200) {
                    activityView.reqActivityListResult(bean, "NET_SUCCESS");
                } else {
                    activityView.reqActivityListResult(bean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                activityView.reqActivityListResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 活动记录上报，结果不处理
     */
    public void reqActivityRecord(String account_id, int activity_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("activity_id", activity_id);
        // All four callbacks are empty, so the caller learns nothing of success or failure, and an
        // error ends here without reaching the view.
        activityModel.reqActivityRecord(map).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean bean) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
