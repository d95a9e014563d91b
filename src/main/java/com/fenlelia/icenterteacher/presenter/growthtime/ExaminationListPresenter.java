/*
 * Requests a page of a student's examination list through ExaminationListModel and reports the
 * ExaminationListBean to the IExaminationListView given at construction. The one method builds a
 * four-key map and subscribes. It reports NET_SUCCESS for code 200, NET_FAIL with the bean for
 * other codes, and NET_ERROR with a null bean when the Observable signals an error.
 */
package com.fenlelia.icenterteacher.presenter.growthtime;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.growthtime.ExaminationListBean;
import com.fenlelia.icenterteacher.model.growthtime.ExaminationListModel;
import com.fenlelia.icenterteacher.view.growthtime.impl.IExaminationListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ExaminationListPresenter extends BasePresenter<IExaminationListView> {

    private IExaminationListView examinationListView;
    private ExaminationListModel examinationListModel;

    public ExaminationListPresenter(IExaminationListView examinationListView) {
        this.examinationListView = examinationListView;
        examinationListModel = new ExaminationListModel();
    }

    /**
     * Sends account_id, student_id, page and limit as given; a call with page 1 and limit 20 puts
     * those two numbers straight into the map.
     */
    public void reqTimeGroupExamination(String token, int student_id,int page,int limit) {
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", token);
        map.put("student_id", student_id);
        map.put("page", page);
        map.put("limit", limit);

        examinationListModel.reqTimeGroupExamination(map).subscribe(new Observer<ExaminationListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ExaminationListBean bean) {

                // The server code, not the arrival of a response, decides success; any code but
                // 200 becomes NET_FAIL with the bean still passed.
                if (bean.getCode() == 200) {
                    examinationListView.reqTimeGroupExaminationResult(bean, "NET_SUCCESS");
                } else {
                    examinationListView.reqTimeGroupExaminationResult(bean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The bean is null here, so the view has to check the status before using it.
                examinationListView.reqTimeGroupExaminationResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
