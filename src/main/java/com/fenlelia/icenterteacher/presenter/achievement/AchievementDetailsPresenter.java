/*
 * Connects the performance-assessment details screen to its model for two requests: loading the
 * details and submitting a score. Each request shows the loading indicator and subscribes to an
 * RxJava Observable that AchievementDetailsModel builds from the caller's parameter map. The
 * result goes back to IAchievementDetailsView with a status string: NET_SUCCESS when the response
 * type is 1, NET_FAIL with the bean still attached for any other type, and NET_ERROR with a null
 * bean when the stream fails. Both requests share the view and model fixed in the constructor.
 */
package com.fenlelia.icenterteacher.presenter.achievement;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.AchievemenSubmitScoreBean;
import com.fenlelia.icenterteacher.bean.AchievementDetialsBean;
import com.fenlelia.icenterteacher.model.achievement.AchievementDetailsModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.achievement.impl.IAchievementDetailsView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class AchievementDetailsPresenter extends BasePresenter<IAchievementDetailsView> {

    /**
     * Set once in the constructor and reached later from the asynchronous callbacks, so a null
     * view fails as soon as a request calls showLoading.
     */
    private IAchievementDetailsView view;
    private AchievementDetailsModel model;

    public AchievementDetailsPresenter(IAchievementDetailsView view) {
        this.view = view;
        model = new AchievementDetailsModel();
    }

    // 获取绩效考核主页列表详情
    public void getAchievementDetailsData(HashMap map) {
        LogUtils.d("绩效考核详情-P-接参数map—<", map+">");
        view.showLoading();
        // No scheduler is applied here, so the thread the callbacks run on depends entirely on how
        // the model builds the Observable.
        model.getAchievementDetailsModel(map).subscribe(new Observer<AchievementDetialsBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AchievementDetialsBean info) {
                LogUtils.d("绩效考核详情-P-", "onNext--->" +"result"+info.toString());
                int code = info.getType();
                LogUtils.d("绩效考核详情-P-result-", "-type->"+code+"/-message->"+info.getMessage());
                // For example, type 1 yields NET_SUCCESS, while type 0 or 2 yields NET_FAIL, and
                // the view still receives the bean in both cases.
                if (code==1) {
                    view.getAchievementDetailsView(info,"NET_SUCCESS");
                }else {
                    view.getAchievementDetailsView(info,"NET_FAIL");
                }
                view.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("绩效考核详情-P-", "onError--e.getMessage()="+e.getMessage());
                // No response object exists after a stream error, so null is passed; the view must
                // check the status string before reading the bean.
                view.getAchievementDetailsView(null,"NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("绩效考核详情-P-", "onCompleted");
                view.closeLoading();
            }
        });
    }

    // 绩效考核提交打分接口
    public void getAchievementScoreSubmit(HashMap map) {
        LogUtils.longLog("绩效考核打分-P-接参数map—<", map+">");
        view.showLoading();
        // Follows the same type-1 rule as the details request, but reports through
        // getAchievementSubmitScoreView with an AchievemenSubmitScoreBean.
        model.getAchievementSubmitScoreModel(map).subscribe(new Observer<AchievemenSubmitScoreBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AchievemenSubmitScoreBean info) {
                LogUtils.d("绩效考核打分-P-", "onNext--->" +"result"+info.toString());
                int code = info.getType();
                LogUtils.d("绩效考核打分-P-result-", "-type->"+code+"/-message->"+info.getMessage());
                if (code==1) {
                    view.getAchievementSubmitScoreView(info,"NET_SUCCESS");
                }else {
                    view.getAchievementSubmitScoreView(info,"NET_FAIL");
                }
                view.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("绩效考核打分-P-", "onError--e.getMessage()="+e.getMessage());
                // The score view gets a null bean on error, just like the details view.
                view.getAchievementSubmitScoreView(null,"NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("绩效考核打分-P-", "onCompleted");
                view.closeLoading();
            }
        });

    }
}
