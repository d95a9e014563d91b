/*
 * Adds a follow-up record for a potential student through PotentialsFollowUpInsertModel and tells
 * IPotentialsFollowUpInsertView how it went. reqPotentialsFollowUpInsert builds the request map
 * and subscribes to the model's Observable. It reports the BaseBean with NET_SUCCESS for code 200
 * or NET_FAIL otherwise, or null with NET_ERROR on a stream error.
 */
package com.fenlelia.icenterteacher.presenter.potentialstd;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.model.potentialstd.PotentialsFollowUpInsertModel;
import com.fenlelia.icenterteacher.view.potentialstd.impl.IPotentialsFollowUpInsertView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class PotentialsFollowUpInsertPresenter extends BasePresenter<IPotentialsFollowUpInsertView> {
    private IPotentialsFollowUpInsertView potentialsFollowUpInsertView;
    private PotentialsFollowUpInsertModel potentialsFollowUpInsertModel;

    public PotentialsFollowUpInsertPresenter(IPotentialsFollowUpInsertView potentialsFollowUpInsertView) {
        this.potentialsFollowUpInsertView = potentialsFollowUpInsertView;
        this.potentialsFollowUpInsertModel = new PotentialsFollowUpInsertModel();
    }

    /**
     * 潜在生 - 添加跟进记录
     */
    public void reqPotentialsFollowUpInsert(String account_id,
                                            int po_id, String track_info) {
        // po_id is autoboxed to an Integer, while account_id and track_info stay strings. The
        // presenter does not check that track_info is non-empty.
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("po_id", po_id);
        map.put("track_info", track_info);

        // Each call subscribes again, so two calls mean two separate requests to the model.
        potentialsFollowUpInsertModel.reqPotentialsFollowUpInsert(map)
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // A code other than 200 still passes the bean on, so the view can tell a
                        // refused insert (NET_FAIL) from a failed call (NET_ERROR).
                        if (baseBean.getCode() == 200) {
                            potentialsFollowUpInsertView.reqPotentialsFollowUpInsertResult(baseBean, "NET_SUCCESS");
                        } else {
                            potentialsFollowUpInsertView.reqPotentialsFollowUpInsertResult(baseBean, "NET_FAIL");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        potentialsFollowUpInsertView.reqPotentialsFollowUpInsertResult(null, "NET_ERROR");
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }


}
