/*
 * Loads a student's evaluation index for one grade through EvaluationIndexModel and reports it to
 * the IEvaluationIndexView given at construction. reqEvaluationIndex builds the request map from
 * its three arguments and subscribes. It reports NET_SUCCESS for a code of 200, NET_FAIL with the
 * bean for any other code, and NET_ERROR with a null bean if the Observable signals an error.
 */
package com.fenlelia.icenterteacher.presenter.growthtime;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.growthtime.EvaluationIndexBean;
import com.fenlelia.icenterteacher.model.growthtime.EvaluationIndexModel;
import com.fenlelia.icenterteacher.view.growthtime.impl.IEvaluationIndexView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class EvaluationIndexPresenter extends BasePresenter<IEvaluationIndexView> {

    private IEvaluationIndexView evaluationIndexView;
    private EvaluationIndexModel evaluationIndexModel;

    public EvaluationIndexPresenter(IEvaluationIndexView evaluationIndexView) {
        this.evaluationIndexView = evaluationIndexView;
        evaluationIndexModel = new EvaluationIndexModel();
    }

    public void reqEvaluationIndex(String accessToken, int studentId,int grade) {
        // A new HashMap on each call, so separate calls never share parameters.
        Map<String, Object> map = new HashMap<>();
        // The token argument goes under the account_id key and grade under grade_id; the model
        // receives these key names, so renaming the parameters does not change the request.
        map.put("account_id", accessToken);
        map.put("student_id", studentId);
        map.put("grade_id",grade);

        evaluationIndexModel.reqEvaluationIndex(map).subscribe(new Observer<EvaluationIndexBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EvaluationIndexBean bean) {
                if (bean.getCode() == 200) {
                    evaluationIndexView.reqEvaluationIndexResult(bean, "NET_SUCCESS");
                } else {
                    evaluationIndexView.reqEvaluationIndexResult(bean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The bean is null on error, so the view must branch on the status before
                // dereferencing it.
                evaluationIndexView.reqEvaluationIndexResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
