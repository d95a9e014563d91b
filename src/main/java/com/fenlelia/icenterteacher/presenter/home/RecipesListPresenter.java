/*
 * Sends the caller's map for the recipes list to the model and hands the reply straight to the
 * view, showing the loading indicator before the call and closing it afterwards. No status is
 * checked or passed on: the view gets the body on success and null on error, so null is its only
 * failure signal.
 */
package com.fenlelia.icenterteacher.presenter.home;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.home.RecipesListBean;
import com.fenlelia.icenterteacher.model.home.RecipesListModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.home.impl.IRecipesListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class RecipesListPresenter extends BasePresenter<IRecipesListView> {
    private IRecipesListView view;
    private RecipesListModel model;

    public RecipesListPresenter(IRecipesListView view) {
        this.view = view;
        model = new RecipesListModel();
    }

    public void getRecipesListRequest(HashMap map){
        LogUtils.d("中心食谱-P-接参数map—<", map + ">");

        view.showLoading();
        model.getRecipesListModel(map)
                .subscribe(new Observer<RecipesListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RecipesListBean result) {

                        // Any emitted body counts as a result; the reply's status field is not
                        // inspected.
                        view.getRecipesListView(result);
                        view.closeLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("中心食谱-P-", "onError--e.getMessage()=" + e.getMessage());

                        view.getRecipesListView(null);
                        view.closeLoading();
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.d("中心食谱-P-", "onCompleted");

                        // Also reached after onNext, so on a normal reply the indicator is closed
                        // twice.
                        view.closeLoading();
                    }
                });
    }
}
