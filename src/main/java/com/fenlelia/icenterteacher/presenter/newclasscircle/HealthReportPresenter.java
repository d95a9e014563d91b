/*
 * Turns a teacher's input into request parameter maps and subscribes to the observables that
 * HealthReportModel returns for them. For a publish, the account, date, student and four
 * measurement values go into one map as strings. Whatever the model emits, or null on failure, is
 * handed to the view's single result callback. The view is supplied once in the constructor, and
 * every callback reaches it through that field.
 */
package com.fenlelia.icenterteacher.presenter.newclasscircle;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.newclasscircle.ClassListBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.PublishHealthReportResult;
import com.fenlelia.icenterteacher.model.newclasscircle.HealthReportModel;
import com.fenlelia.icenterteacher.view.newclasscirlce.impl.IHealthReportView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class HealthReportPresenter extends BasePresenter<IHealthReportView> {
    /**
     * View that receives results; it is assigned only in the constructor.
     */
    private IHealthReportView iHealthReportView;
    private HealthReportModel healthReportModel;

    public HealthReportPresenter(IHealthReportView iHealthReportView) {
        this.iHealthReportView = iHealthReportView;
        // The model is created here rather than passed in, so the presenter can make requests as
        // soon as it is constructed.
        healthReportModel = new HealthReportModel();
    }

    public void reqClassList(String account_id, String teacher_type){
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("teacher_type", teacher_type);

        healthReportModel.reqClassList(map).subscribe(new Observer<ClassListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ClassListBean classListBean) {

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
     * All measurements travel as strings, so nothing is parsed or unit-checked here. For example,
     * height "120" and weight "23.5" are put in the map exactly as given, and the model receives
     * seven keys.
     */
    public void reqPublishHealthReport(String account_id, String date, String student_id, String height, String weight, String left_vision, String right_vision){
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("date", date);
        map.put("student_id", student_id);
        map.put("height", height);
        map.put("weight", weight);
        map.put("left_vision", left_vision);
        map.put("right_vision", right_vision);

        healthReportModel.reqPublishHealthReport(map).subscribe(new Observer<PublishHealthReportResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PublishHealthReportResult publishHealthReportResult) {
                // RxJava 2 never emits null through onNext, so a null result on this callback can
                // only come from the error path below.
                iHealthReportView.reqPublishHealthReportResult(publishHealthReportResult);
            }

            @Override
            public void onError(Throwable e) {
                // An error reaches the view as a null result, which ends its loading state.
                iHealthReportView.reqPublishHealthReportResult(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
