/*
 * Drives two requests for a user's own posters through MyPosterListModel: loading a page of them
 * and deleting one by id. Each request builds a parameter map, subscribes an Observer and reports
 * to IMyPosterListView through its own callback, reqOwnListResult or reqAdmissionsDelResult. The
 * status is NET_SUCCESS for code 200, NET_FAIL plus the bean for other codes, and NET_ERROR plus
 * null on stream error. The only state the two calls share is the view and model fields, so the
 * presenter itself imposes no order between them.
 */
package com.fenlelia.icenterteacher.presenter.poster_utils;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsDelBean;
import com.fenlelia.icenterteacher.bean.poster_utils.OwnListBean;
import com.fenlelia.icenterteacher.model.poster_utils.MyPosterListModel;
import com.fenlelia.icenterteacher.view.poster_utils.impl.IMyPosterListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class MyPosterListPresenter extends BasePresenter<IMyPosterListView> {
    private IMyPosterListView myPosterListView;
    private MyPosterListModel myPosterListModel;
    public MyPosterListPresenter(IMyPosterListView myPosterListView) {
        this.myPosterListView = myPosterListView;
        this.myPosterListModel = new MyPosterListModel();
    }
    /**
     * Sends uid, page and limit as given. The page number is not tracked here, so the caller must
     * advance it to request each next page.
     */
    public void reqOwnList(int uid, int page, int limit){
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("page", page);
        map.put("limit", limit);
        myPosterListModel.reqOwnList(map).subscribe(new Observer<OwnListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OwnListBean ownListBean) {
                if (ownListBean.getCode()==200){
                    myPosterListView.reqOwnListResult(ownListBean,"NET_SUCCESS");
                }else {
                    myPosterListView.reqOwnListResult(ownListBean,"NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                myPosterListView.reqOwnListResult(null,"NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Deletion is keyed by uid and the poster id. A reply with a non-200 code still reaches the
     * view, tagged NET_FAIL with the bean, so the view must check the status and not just the
     * callback before treating the poster as removed.
     */
    public void reqAdmissionsDel(int uid, int id){
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("id", id);
        myPosterListModel.reqAdmissionsDel(map).subscribe(new Observer<AdmissionsDelBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AdmissionsDelBean admissionsDelBean) {
                if (admissionsDelBean.getCode()==200){
                    myPosterListView.reqAdmissionsDelResult(admissionsDelBean,"NET_SUCCESS");
                }else {
                    myPosterListView.reqAdmissionsDelResult(admissionsDelBean,"NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                myPosterListView.reqAdmissionsDelResult(null,"NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
