/*
 * Requests activity statistics through ActivityDataStatisticsModel and receives the raw response
 * as a Gson JsonObject. The result is re-parsed into an org.json JSONObject to read its integer
 * type field. No loading indicator is shown and nothing is passed to the view, so each callback's
 * visible effect is logging.
 */
package com.fenlelia.icenterteacher.presenter.home;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.model.home.ActivityDataStatisticsModel;
import com.fenlelia.icenterteacher.utils.JSONUtils;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.home.impl.IActivityDataStatisticsView;
import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动数据统计P
 */
public class ActivityDataStatisticsPresenter extends BasePresenter<IActivityDataStatisticsView> {

    private IActivityDataStatisticsView view;
    private ActivityDataStatisticsModel model;

    public ActivityDataStatisticsPresenter(IActivityDataStatisticsView view) {
        this.view = view;
        model = new ActivityDataStatisticsModel();
    }

    public void getActivityDataStatistics(HashMap hashMap) {
        // hashMap.toString() is called directly, so a null map throws here before any request is
        // made.
        LogUtils.d("活动数据统计-P-", "参数集合--->" + "HashMap" + hashMap.toString());

        model.getActivityStatisticsModel(hashMap).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull JsonObject result) {
                LogUtils.d("活动数据统计-P-", "onNext--->result" + result.toString());
                try {

                    // Converting through the string form lets JSONUtils, which takes an org.json
                    // object, read the Gson result. A malformed string throws JSONException, which
                    // is caught below.
                    JSONObject jsonObject = new JSONObject(result.toString());
                    int type = JSONUtils.getInt(jsonObject, "type");

                } catch (JSONException e) {
                    // A parse failure is only printed as a stack trace. It is caught inside
                    // onNext, so it never reaches onError.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Stream errors are only logged; the view is not told.
                LogUtils.d("活动数据统计-P-", "onError--e.getMessage()=" + e.getMessage());
            }

            @Override
            public void onComplete() {
                LogUtils.d("活动数据统计-P-", "onCompleted");
            }
        });
    }

}
