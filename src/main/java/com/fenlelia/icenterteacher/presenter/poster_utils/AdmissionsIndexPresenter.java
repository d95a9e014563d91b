/*
 * Requests the admissions index for one user by placing uid into a parameter map, passing it to
 * AdmissionsIndexModel and forwarding the outcome to IAdmissionsIndexView. Results arrive as a
 * bean plus a status string: NET_SUCCESS for code 200, NET_FAIL for any other code, and NET_ERROR
 * with a null bean on stream failure.
 */
package com.fenlelia.icenterteacher.presenter.poster_utils;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsIndexBean;
import com.fenlelia.icenterteacher.model.poster_utils.AdmissionsIndexModel;
import com.fenlelia.icenterteacher.view.poster_utils.impl.IAdmissionsIndexView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class AdmissionsIndexPresenter extends BasePresenter<IAdmissionsIndexView> {
    private IAdmissionsIndexView admissionsIndexView;
    private AdmissionsIndexModel admissionsIndexModel;
    public AdmissionsIndexPresenter(IAdmissionsIndexView admissionsIndexView) {
        this.admissionsIndexView = admissionsIndexView;
        this.admissionsIndexModel = new AdmissionsIndexModel();
    }
    public void reqAdmissionsIndex(int uid){
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        admissionsIndexModel.reqAdmissionsIndex(map).subscribe(new Observer<AdmissionsIndexBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AdmissionsIndexBean admissionsIndexBean) {
                // Any code other than 200, such as 404, still hands the received bean to the view,
                // tagged NET_FAIL.
                if (admissionsIndexBean.getCode()==200){
                    admissionsIndexView.reqAdmissionsIndexResult(admissionsIndexBean,"NET_SUCCESS");
                }else {
                    admissionsIndexView.reqAdmissionsIndexResult(admissionsIndexBean,"NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The view gets null here, so its result handler must check the status before
                // using the bean.
                admissionsIndexView.reqAdmissionsIndexResult(null,"NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
