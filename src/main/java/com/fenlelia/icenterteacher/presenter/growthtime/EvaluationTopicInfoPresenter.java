/*
 * Fetches one page of an evaluation topic's details for a student through EvaluationTopicInfoModel
 * and passes the EvaluationTopicInfoBean to the IEvaluationTopicInfoView given at construction.
 * Its one method packs seven arguments into a new map and subscribes. It reports NET_SUCCESS for
 * code 200, NET_FAIL with the bean for other codes, and NET_ERROR with a null bean on an
 * Observable error.
 */
package com.fenlelia.icenterteacher.presenter.growthtime;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.growthtime.EvaluationTopicInfoBean;
import com.fenlelia.icenterteacher.model.growthtime.EvaluationTopicInfoModel;
import com.fenlelia.icenterteacher.view.growthtime.impl.IEvaluationTopicInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class EvaluationTopicInfoPresenter extends BasePresenter<IEvaluationTopicInfoView> {

    private IEvaluationTopicInfoView evaluationTopicInfoView;
    private EvaluationTopicInfoModel evaluationTopicInfoModel;

    public EvaluationTopicInfoPresenter(IEvaluationTopicInfoView evaluationTopicInfoView) {
        this.evaluationTopicInfoView = evaluationTopicInfoView;
        evaluationTopicInfoModel = new EvaluationTopicInfoModel();
    }

    /**
     * currentPage is sent under the page key, grade under grade_id and token under account_id;
     * nothing here remembers which page was last loaded, so callers advance currentPage
     * themselves.
     */
    public void reqEvaluationTopicInfo(String token, int studentId,int grade,int topicId,int groupId,int currentPage,int limit) {
        Map<String,Object> map = new HashMap<>();
        map.put("account_id",token);
        map.put("student_id",studentId);
        map.put("grade_id",grade);
        map.put("topic_id",topicId);
        map.put("group_id",groupId);
        map.put("page",currentPage);
        map.put("limit",limit);

        evaluationTopicInfoModel.reqEvaluationTopicInfo(map).subscribe(new Observer<EvaluationTopicInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EvaluationTopicInfoBean bean) {
                // Both branches pass the bean, so the view receives a non-null bean whenever the
                // status is NET_SUCCESS or NET_FAIL.
                if (bean.getCode() == 200) {
                    evaluationTopicInfoView.reqEvaluationTopicInfoResult(bean, "NET_SUCCESS");
                } else {
                    evaluationTopicInfoView.reqEvaluationTopicInfoResult(bean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error from the model's Observable yields a null bean with NET_ERROR.
                evaluationTopicInfoView.reqEvaluationTopicInfoResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
