/*
 * Loads the detail of one admissions poster by sending uid, id and jump_from through
 * PosterDetailModel and passing the reply to IPosterDetailView. The status string tells the view
 * how to read the bean: NET_SUCCESS for code 200, NET_FAIL with the bean for other codes, and
 * NET_ERROR with null on stream failure.
 */
package com.fenlelia.icenterteacher.presenter.poster_utils;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsDetailBean;
import com.fenlelia.icenterteacher.model.poster_utils.PosterDetailModel;
import com.fenlelia.icenterteacher.view.poster_utils.impl.IPosterDetailView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class PosterDetailPresenter extends BasePresenter<IPosterDetailView> {
    private IPosterDetailView posterDetailView;
    private PosterDetailModel posterDetailModel;
    public PosterDetailPresenter(IPosterDetailView posterDetailView) {
        this.posterDetailView = posterDetailView;
        this.posterDetailModel = new PosterDetailModel();
    }
    /**
     * jump_from is forwarded as given alongside the id. It is the same key that
     * AdmissionsEditPresenter sends when it loads a poster for editing.
     */
    public void reqAdmissionsDetail(int uid, int id, int jump_from){
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("id", id);
        map.put("jump_from", jump_from);
        posterDetailModel.reqAdmissionsDetail(map).subscribe(new Observer<AdmissionsDetailBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AdmissionsDetailBean admissionsDetailBean) {
                if (admissionsDetailBean.getCode()==200){
                    posterDetailView.reqAdmissionsDetailResult(admissionsDetailBean,"NET_SUCCESS");
                }else {
                    posterDetailView.reqAdmissionsDetailResult(admissionsDetailBean,"NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only this path passes null, because RxJava does not allow null items in onNext.
                // The view can therefore rely on a non-null bean for the other two statuses.
                posterDetailView.reqAdmissionsDetailResult(null,"NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
