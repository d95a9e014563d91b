/*
 * Requests one page of a student's evaluation records through EvaluationRecordModel and reports
 * the TimeGroupListBean result to the IEvaluationRecordView given at construction. The one method
 * builds its request map from its arguments. It maps the outcome to NET_SUCCESS for code 200, to
 * NET_FAIL with the bean for any other code, and to NET_ERROR with a null bean on an Observable
 * error.
 */
package com.fenlelia.icenterteacher.presenter.growthtime;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.growthtime.TimeGroupListBean;
import com.fenlelia.icenterteacher.model.growthtime.EvaluationRecordModel;
import com.fenlelia.icenterteacher.view.growthtime.impl.IEvaluationRecordView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class EvaluationRecordPresenter extends BasePresenter<IEvaluationRecordView> {

    private IEvaluationRecordView evaluationRecordView;
    private EvaluationRecordModel evaluationRecordModel;

    public EvaluationRecordPresenter(IEvaluationRecordView evaluationRecordView) {
        this.evaluationRecordView = evaluationRecordView;
        evaluationRecordModel = new EvaluationRecordModel();
    }

    /**
     * Nothing here checks or tracks the values, so paging is up to the caller; page 2 with limit
     * 10 puts page=2 and limit=10 into the map exactly as given.
     */
    public void reqEvaluationRecordList(String token, int student_id,int type,int page,int limit) {
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", token);
        map.put("student_id", student_id);
        // type is sent unchanged; no branch in this class depends on it.
        map.put("type",type);
        map.put("page",page);
        map.put("limit",limit);

        evaluationRecordModel.reqEvaluationRecordList(map).subscribe(new Observer<TimeGroupListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TimeGroupListBean bean) {
                if (bean.getCode() == 200) {
                    evaluationRecordView.reqEvaluationRecordListResult(bean, "NET_SUCCESS");
                } else {
                    evaluationRecordView.reqEvaluationRecordListResult(bean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                // On error the view gets a null bean, unlike the two onNext branches, which always
                // pass the bean.
                evaluationRecordView.reqEvaluationRecordListResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
