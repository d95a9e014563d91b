/*
 * Loads the performance-assessment home list through AchievementHomeListModel and reports it to
 * IAchievementHomeListView. The caller's parameter map goes to the model, and the loading
 * indicator shows for the duration of the request. The outcome is classified by the response type:
 * 1 means NET_SUCCESS, any other value means NET_FAIL, and a stream error means NET_ERROR.
 */
package com.fenlelia.icenterteacher.presenter.achievement;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.AchievementHomeListBean;
import com.fenlelia.icenterteacher.model.achievement.AchievementHomeListModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.achievement.impl.IAchievementHomeListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class AchievementHomeListPresenter extends BasePresenter<IAchievementHomeListView> {

    private IAchievementHomeListView view;
    private AchievementHomeListModel model;

    public AchievementHomeListPresenter(IAchievementHomeListView view) {
        this.view = view;
        model = new AchievementHomeListModel();
    }

    // 获取绩效考核主页列表
    public void getAchievementHomeListData(HashMap map) {
        LogUtils.d("绩效考核首页列表-P-接参数map—<", map+">");
        view.showLoading();
        // The Observable comes from the model unchanged, so threading and retry behaviour are
        // whatever the model set up.
        model.getAchievementHomeListModel(map).subscribe(new Observer<AchievementHomeListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AchievementHomeListBean info) {// 返回结果
                LogUtils.d("绩效考核首页列表-P-", "onNext--->" +"result"+info.toString());
                LogUtils.d("绩效考核首页列表-P-", "onNext--->" +"result"+info.toString());
                int code = info.getType();
                LogUtils.d("绩效考核首页列表-P-", "->result-type"+code);
                LogUtils.d("绩效考核首页列表-P-", "->result-message"+info.getMessage());
                // Only type 1 counts as success; a response with any other type is still forwarded
                // with its bean so the view can act on it.
                if (code==1) {
                    view.getAchievementHomeListView(info,"NET_SUCCESS");
                }else {
                    view.getAchievementHomeListView(info,"NET_FAIL");
                }
                view.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("绩效考核首页列表-P-", "onError--e.getMessage()="+e.getMessage());
                // A null bean goes with NET_ERROR because no response was parsed.
                view.getAchievementHomeListView(null,"NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                // Also closes the indicator when the stream ends without an item.
                LogUtils.d("绩效考核首页列表-P-", "onCompleted");
                view.closeLoading();
            }
        });
    }
}
