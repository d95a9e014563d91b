/*
 * Requests the application cards for one account from PotentialRecruitCardModel and reports them
 * to IPotentialRecruitCardView. reqPotentialsCard builds the request map itself and subscribes to
 * the model's Observable. It passes the bean with NET_SUCCESS when its code is 200 and with
 * NET_FAIL otherwise, or null with NET_ERROR if the stream fails.
 */
package com.fenlelia.icenterteacher.presenter.potentialstd;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.potentialstd.PotentialsCardBean;
import com.fenlelia.icenterteacher.model.potentialstd.PotentialRecruitCardModel;
import com.fenlelia.icenterteacher.view.potentialstd.impl.IPotentialRecruitCardView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class PotentialRecruitCardPresenter extends BasePresenter<IPotentialRecruitCardView> {
    private IPotentialRecruitCardView potentialRecruitCardView;
    private PotentialRecruitCardModel potentialRecruitCardModel;

    public PotentialRecruitCardPresenter(IPotentialRecruitCardView potentialRecruitCardView) {
        this.potentialRecruitCardView = potentialRecruitCardView;
        this.potentialRecruitCardModel = new PotentialRecruitCardModel();
    }

    /**
     * 获取申请卡片
     */
    public void reqPotentialsCard(String account_id) {
        // The map carries only account_id. A null id is stored as a null value, which HashMap
        // allows, and goes to the model unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);

        potentialRecruitCardModel.reqPotentialsCard(map)
                .subscribe(new Observer<PotentialsCardBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PotentialsCardBean potentialsCardBean) {
                        if (potentialsCardBean.getCode() == 200) {
                            potentialRecruitCardView.reqPotentialsCardResult(potentialsCardBean, "NET_SUCCESS");
                        } else {
                            potentialRecruitCardView.reqPotentialsCardResult(potentialsCardBean, "NET_FAIL");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view gets null here, so it must not read the bean when the status is
                        // NET_ERROR.
                        potentialRecruitCardView.reqPotentialsCardResult(null, "NET_ERROR");
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
}
