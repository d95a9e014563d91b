/*
 * Passes three search-screen requests to EnrollingPublicitySearchModel and relays each emitted
 * bean to the view method of the same name: history lookup, history deletion and result search.
 * The caller's parameter map goes to the model unchanged. Each call subscribes at once and drops
 * the Disposable given to onSubscribe. Errors and completion are ignored, so a failed request
 * produces no view callback at all.
 */
package com.fenlelia.icenterteacher.presenter.enrollingpublicity;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicitySearchHistoryBean;
import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicitySearchResultBean;
import com.fenlelia.icenterteacher.model.enrollingpublicity.EnrollingPublicitySearchModel;
import com.fenlelia.icenterteacher.view.enrollingpublicity.impl.IEnrollingPublicitySearchView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class EnrollingPublicitySearchPresenter extends BasePresenter<IEnrollingPublicitySearchView> {

    private EnrollingPublicitySearchModel enrollingPublicitySearchModel;
    /**
     * Set once in the constructor and used by every observer below to deliver results.
     */
    private IEnrollingPublicitySearchView iEnrollingPublicitySearchView;

    public EnrollingPublicitySearchPresenter(IEnrollingPublicitySearchView iEnrollingPublicitySearchView) {
        this.iEnrollingPublicitySearchView = iEnrollingPublicitySearchView;
        enrollingPublicitySearchModel = new EnrollingPublicitySearchModel();
    }

    /**
     * Every bean the model's Observable emits is forwarded in turn, so several emissions mean
     * several view calls.
     */
    public void getAdmissionsSelectHistorys(Map<String, Object> params) {
        enrollingPublicitySearchModel.getAdmissionsSelectHistorys(params).subscribe(new Observer<EnrollingPublicitySearchHistoryBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EnrollingPublicitySearchHistoryBean enrollingPublicitySearchHistoryBean) {
                iEnrollingPublicitySearchView.getAdmissionsSelectHistorys(enrollingPublicitySearchHistoryBean);
            }

            // With this left empty, the view is never told that a history lookup failed.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getAdmissionsDelHistorys(Map<String, Object> params) {
        // The delete response is typed as Object, so the view gets whatever the model emits with
        // no type check here.
        enrollingPublicitySearchModel.getAdmissionsDelHistorys(params).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                iEnrollingPublicitySearchView.getAdmissionsDelHistorys(o);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Search results arrive as EnrollingPublicitySearchResultBean; as with the other two methods,
     * a failure leaves the view without any call.
     */
    public void getAdmissionsSelectList(Map<String, Object> params) {
        enrollingPublicitySearchModel.getAdmissionsSelectList(params).subscribe(new Observer<EnrollingPublicitySearchResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EnrollingPublicitySearchResultBean enrollingPublicitySearchResultBean) {
                iEnrollingPublicitySearchView.getAdmissionsSelectList(enrollingPublicitySearchResultBean);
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
