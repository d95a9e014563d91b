/*
 * Loads one page of the potential-student list through PotentialStdListModel and returns it to
 * IPotentialStdListView. reqPotentialsIndex packs its six filter and paging arguments into a map
 * and subscribes to the model's Observable. It reports each bean with NET_SUCCESS for code 200 or
 * NET_FAIL otherwise. A stream error reports null with NET_ERROR.
 */
package com.fenlelia.icenterteacher.presenter.potentialstd;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.potentialstd.PotentialsBean;
import com.fenlelia.icenterteacher.model.potentialstd.PotentialStdListModel;
import com.fenlelia.icenterteacher.view.potentialstd.impl.IPotentialStdListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class PotentialStdListPresenter extends BasePresenter<IPotentialStdListView> {
    private IPotentialStdListView potentialStdListView;
    private PotentialStdListModel potentialStdListModel;

    public PotentialStdListPresenter(IPotentialStdListView potentialStdListView) {
        this.potentialStdListView = potentialStdListView;
        this.potentialStdListModel = new PotentialStdListModel();
    }

    /**
     * 获取潜在生列表
     */
    public void reqPotentialsIndex(String account_id, String key_word,
                                   String type_id, String important_id,
                                   String page, String limit) {
        // All six values go in as strings under fixed keys. page and limit are sent as strings
        // rather than numbers, and the presenter does not check them. Null arguments become null
        // map values.
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("key_word", key_word);
        map.put("type_id", type_id);
        map.put("important_id", important_id);
        map.put("page", page);
        map.put("limit", limit);

        potentialStdListModel.reqPotentialsIndex(map)
                .subscribe(new Observer<PotentialsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PotentialsBean potentialsBean) {
                        // Each call opens its own subscription and nothing cancels an earlier one,
                        // so overlapping page requests each report back to the view separately.
                        if (potentialsBean.getCode() == 200) {
                            potentialStdListView.reqPotentialsIndexResult(potentialsBean, "NET_SUCCESS");
                        } else {
                            potentialStdListView.reqPotentialsIndexResult(potentialsBean, "NET_FAIL");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        potentialStdListView.reqPotentialsIndexResult(null, "NET_ERROR");
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
}
