/*
 * Loads the recruitment data analysis for one account through PotentialRecruitDataTableModel and
 * returns it to IPotentialsRecruitDataTableView. reqPotentialsDataAnalysis wraps the account id in
 * a map and subscribes to the model's Observable. For each emitted bean it calls the view's
 * reqPotentialsDataAnalysis, tagged NET_SUCCESS for code 200 or NET_FAIL for any other code. A
 * stream error yields a null bean with NET_ERROR.
 */
package com.fenlelia.icenterteacher.presenter.potentialstd;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.potentialstd.PotentialsDataAnalysisBean;
import com.fenlelia.icenterteacher.model.potentialstd.PotentialRecruitDataTableModel;
import com.fenlelia.icenterteacher.view.potentialstd.impl.IPotentialsRecruitDataTableView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class PotentialRecruitDataTablePresenter extends BasePresenter<IPotentialsRecruitDataTableView> {
    private IPotentialsRecruitDataTableView potentialsRecruitDataTableView;
    private PotentialRecruitDataTableModel potentialRecruitDataTableModel;

    public PotentialRecruitDataTablePresenter(IPotentialsRecruitDataTableView potentialsRecruitDataTableView) {
        this.potentialsRecruitDataTableView = potentialsRecruitDataTableView;
        this.potentialRecruitDataTableModel = new PotentialRecruitDataTableModel();
    }

    /**
     * 招生数据分析
     */
    public void reqPotentialsDataAnalysis(String account_id) {
        // Only account_id is sent, and a null id stays in the map as a null value.
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);

        potentialRecruitDataTableModel.reqPotentialsDataAnalysis(map)
                .subscribe(new Observer<PotentialsDataAnalysisBean>() {
                    // The Disposable is dropped, so this call cannot be cancelled from the
                    // presenter once subscribed.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PotentialsDataAnalysisBean potentialsDataAnalysisBean) {
                        // For example, a bean with code 500 still reaches the view, tagged
                        // NET_FAIL, so the view can inspect it.
                        if (potentialsDataAnalysisBean.getCode() == 200) {
                            potentialsRecruitDataTableView.reqPotentialsDataAnalysis(potentialsDataAnalysisBean, "NET_SUCCESS");
                        } else {
                            potentialsRecruitDataTableView.reqPotentialsDataAnalysis(potentialsDataAnalysisBean, "NET_FAIL");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        potentialsRecruitDataTableView.reqPotentialsDataAnalysis(null, "NET_ERROR");
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
}
