/*
 * Loads the read details of one life record and sends a read reminder for it, both through
 * LifeRecordReadInfoModel, with results reported to ILifeRecordReadInfoView. Each method
 * subscribes to an Observable from the model and turns its outcome into a view callback. The
 * details request tags every result with a status string. The reminder request hands over the raw
 * bean.
 */
package com.fenlelia.icenterteacher.presenter.liferecord;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordReadInfoBean;
import com.fenlelia.icenterteacher.model.liferecord.LifeRecordReadInfoModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.liferecord.impl.ILifeRecordReadInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：生活记录阅读详情P层
 */
public class LifeRecordReadInfoPresenter extends BasePresenter<ILifeRecordReadInfoView> {
    private ILifeRecordReadInfoView view;
    private LifeRecordReadInfoModel model;

    public LifeRecordReadInfoPresenter(ILifeRecordReadInfoView view) {
        this.view = view;
        model = new LifeRecordReadInfoModel();
    }

    /**
     * Passes the caller's map to the model unchanged and picks the status tag from the bean's
     * code. A transport error delivers null with NET_ERROR, so the view must check for null before
     * reading the bean.
     */
    public void reqLifeRecordReadInfoData(Map<String, Object> map) {
        LogUtils.e("生活记录阅读详情----->map-->{ ", map.toString() + " }");
        model.reqLifeRecordReadInfoModel(map).subscribe(new Observer<LifeRecordReadInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LifeRecordReadInfoBean info) {
                //如果网络访问返回的没有错
                if (200 == info.getCode()) {
                    view.reqLifeRecordReadInfoResult(info, "NET_SUCCESS");
                } else {
                    // Any code other than 200, for example 401, still hands over the bean so the
                    // view can show the server's message.
                    view.reqLifeRecordReadInfoResult(info, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                view.reqLifeRecordReadInfoResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 生活记录阅读详情---阅读提醒
     * record_id: 生活记录id
     * account_id :当前用户的member_id
     */
    public void reqLifeRecordReadRemind(int record_id) {
        // Builds the request here rather than taking a map: record_id comes from the argument and
        // account_id from the logged-in user's member id in UserManager.
        Map<String, Object> map = new HashMap<>();
        map.put("record_id", record_id);
        map.put("account_id", UserManager.getInstance().getMember_id());
        model.reqLifeRecordReadRemindModel(map).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                view.reqLifeRecordReadRemindResult(baseBean);
            }

            @Override
            public void onError(Throwable e) {
                // On error only the message is logged; the view gets no callback, so a failed
                // reminder is not reported to it.
                LogUtils.e("error======", e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
