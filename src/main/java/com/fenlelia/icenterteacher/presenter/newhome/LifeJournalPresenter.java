/*
 * Loads the life journal student list for a user id and hands it, with a status string, to the
 * ILifeJournalView given to the constructor. The map with key uid goes to a LifeJournalModel owned
 * by the presenter. The result stream is subscribed without keeping its Disposable.
 */
package com.fenlelia.icenterteacher.presenter.newhome;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.newhome.LifeJournalBean;
import com.fenlelia.icenterteacher.model.newhome.LifeJournalModel;
import com.fenlelia.icenterteacher.view.newhome.impl.ILifeJournalView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class LifeJournalPresenter extends BasePresenter<ILifeJournalView> {

    private ILifeJournalView lifeJournalView;

    private LifeJournalModel lifeJournalModel;

    public LifeJournalPresenter(ILifeJournalView lifeJournalView) {
        this.lifeJournalView = lifeJournalView;
        lifeJournalModel = new LifeJournalModel();
    }

    /**
     * The view gets NET_SUCCESS only for a non-null bean of type 200 and NET_FAIL with the bean
     * otherwise. It gets NET_ERROR with a null bean if the stream errors.
     */
    public void reqLifeJoutnalStdList(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        lifeJournalModel.reqLifeJoutnalStdList(map).subscribe(new Observer<LifeJournalBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                
            }

            @Override
            public void onNext(LifeJournalBean lifeJournalBean) {
                if (lifeJournalBean != null && lifeJournalBean.getType() == 200){
                    lifeJournalView.reqLifeJournalStdListResult(lifeJournalBean, "NET_SUCCESS");
                }else {
                    lifeJournalView.reqLifeJournalStdListResult(lifeJournalBean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                lifeJournalView.reqLifeJournalStdListResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
