/*
 * Fetches one page of admissions entries filtered by catid and class_type. It sends uid, catid,
 * class_type, page and limit through AdmissionsListModel and returns the reply to
 * IAdmissionsListView. The view's single callback tells outcomes apart by status: NET_SUCCESS for
 * code 200, NET_FAIL with the bean otherwise, and NET_ERROR with null when the request stream
 * errors.
 */
package com.fenlelia.icenterteacher.presenter.poster_utils;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsListBean;
import com.fenlelia.icenterteacher.model.poster_utils.AdmissionsListModel;
import com.fenlelia.icenterteacher.view.poster_utils.impl.IAdmissionsListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class AdmissionsListPresenter extends BasePresenter<IAdmissionsListView> {
    private IAdmissionsListView admissionsListView;
    private AdmissionsListModel admissionsListModel;
    public AdmissionsListPresenter(IAdmissionsListView admissionsListView) {
        this.admissionsListView = admissionsListView;
        this.admissionsListModel = new AdmissionsListModel();
    }
    /**
     * page and limit are forwarded without checks, so the caller decides which page is requested
     * and how large it is.
     */
    public void reqAdmissionsList(int uid, int catid, int class_type, int page, int limit){
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("catid", catid);
        map.put("class_type", class_type);
        map.put("page", page);
        map.put("limit", limit);
        admissionsListModel.reqAdmissionsList(map).subscribe(new Observer<AdmissionsListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AdmissionsListBean admissionsListBean) {
                if (admissionsListBean.getCode()==200){
                    admissionsListView.reqAdmissionsListResult(admissionsListBean,"NET_SUCCESS");
                }else {
                    admissionsListView.reqAdmissionsListResult(admissionsListBean,"NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The Throwable is not forwarded; the view only sees null together with NET_ERROR.
                admissionsListView.reqAdmissionsListResult(null,"NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
