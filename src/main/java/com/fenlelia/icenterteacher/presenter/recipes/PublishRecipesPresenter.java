/*
 * Presenter for publishing recipes. It builds request maps from plain string arguments, calls
 * PublishRecipesModel and reports each response to the view. The view gets "NET_SUCCESS" when the
 * code is 200, "NET_FAIL" otherwise, or "NET_ERROR" with a null bean if the stream errors. Unlike
 * the label presenter, it shows no loading indicator and logs nothing, so any progress display is
 * left to the view. The two requests are independent, and neither needs the other to run first.
 */
package com.fenlelia.icenterteacher.presenter.recipes;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.recipes.RecipesMonthInfoBean;
import com.fenlelia.icenterteacher.model.recipes.PublishRecipesModel;
import com.fenlelia.icenterteacher.view.recipes.impl.IPublishRecipesView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 发布食谱
 */

public class PublishRecipesPresenter extends BasePresenter<IPublishRecipesView> {
    /**
     * Created once in the constructor and used by both requests.
     */
    private PublishRecipesModel publishRecipesModel;
    private IPublishRecipesView publishRecipesView;
    public PublishRecipesPresenter(IPublishRecipesView publishRecipesView) {
        this.publishRecipesView = publishRecipesView;
        publishRecipesModel = new PublishRecipesModel();
    }

    /**
     * Requests recipe info for one month of an account; year_month is sent as given, with no
     * format check here.
     */
    public void reqRecipesMonthInfo(String account_id, String year_month){
        // A new map is built on each call, so separate calls never share parameters.
        Map<String,Object> map = new HashMap<>();
        map.put("account_id",account_id);
        map.put("year_month",year_month);
        publishRecipesModel.reqRecipesMonthInfo(map)
                .subscribe(new Observer<RecipesMonthInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RecipesMonthInfoBean rs) {
                        if (rs.getCode()== 200){
                            publishRecipesView.reqRecipesMonthInfoResult(rs,"NET_SUCCESS");
                        }else {
                            publishRecipesView.reqRecipesMonthInfoResult(rs,"NET_FAIL");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The bean is null on error, so the view has to branch on the status
                        // first.
                        publishRecipesView.reqRecipesMonthInfoResult(null,"NET_ERROR");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Publishes recipes for a date; foods and imgs are each a single string, so any list must
     * already be joined by the caller.
     */
    public void reqRecipesRelease(String account_id, String foods, String date, String imgs){
        // HashMap accepts null values, so null arguments are sent as null entries rather than
        // rejected.
        Map<String,Object> map = new HashMap<>();
        map.put("account_id",account_id);
        map.put("foods",foods);
        map.put("date",date);
        map.put("imgs",imgs);
        publishRecipesModel.reqRecipesRelease(map)
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean rs) {
                        if (rs.getCode()== 200){
                            // Only a code of exactly 200 counts as success; any other code passes
                            // the bean with NET_FAIL so the view can inspect it.
                            publishRecipesView.reqRecipesReleaseResult(rs,"NET_SUCCESS");
                        }else {
                            publishRecipesView.reqRecipesReleaseResult(rs,"NET_FAIL");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        publishRecipesView.reqRecipesReleaseResult(null,"NET_ERROR");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
