/*
 * Fetches a potential student's follow-up details through PotentialFollowInfoModel and hands the
 * result to IPotentialFollowInfoView with a status string. The single request method logs its map
 * and subscribes to the model's Observable. It reports NET_SUCCESS for code 200, NET_FAIL with the
 * bean attached for any other code, and NET_ERROR with a null bean when the stream fails.
 */
package com.fenlelia.icenterteacher.presenter.potentialstd;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.potentialstd.PotentialFollowInfoBean;
import com.fenlelia.icenterteacher.model.potentialstd.PotentialFollowInfoModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.potentialstd.impl.IPotentialFollowInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class PotentialFollowInfoPresenter extends BasePresenter<IPotentialFollowInfoView> {

    private IPotentialFollowInfoView view;
    private PotentialFollowInfoModel model;

    public PotentialFollowInfoPresenter(IPotentialFollowInfoView view) {
        this.view = view;
        model = new PotentialFollowInfoModel();
    }

    /**
     * A null map throws at map.toString() before the model is called.
     */
    public void reqPotentialFollowInfoData(Map<String, Object> map) {
        LogUtils.e("招生管理-跟进详情 -->map-->{ ", map.toString() + " }");
        model.reqPotentialFollowInfoModel(map).subscribe(new Observer<PotentialFollowInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PotentialFollowInfoBean potentialFollowInfoBean) {
                if (200 == potentialFollowInfoBean.getCode()) {
                    view.reqPotentialFollowInfoData(potentialFollowInfoBean, "NET_SUCCESS");
                } else {
                    view.reqPotentialFollowInfoData(potentialFollowInfoBean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                // No reply bean exists on a stream error, so the view receives null and must look
                // at the status string before reading it.
                view.reqPotentialFollowInfoData(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
