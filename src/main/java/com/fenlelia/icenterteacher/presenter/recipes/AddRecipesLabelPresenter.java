/*
 * Presenter for the add-recipe-label screen. Each of its three request methods logs the parameter
 * map, shows the view's loading indicator, subscribes to the matching AddRecipesLabelModel call
 * and hands the response back to the view with a status string. The status is "NET_SUCCESS" or
 * "NET_FAIL" depending on the response's own status field, or "NET_ERROR" with a null bean when
 * the stream errors. The view and model are fields set in the constructor and shared by all three
 * requests. The loading indicator is closed in onNext, onError and onComplete.
 */
package com.fenlelia.icenterteacher.presenter.recipes;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.SchoolNewsListBean;
import com.fenlelia.icenterteacher.bean.recipes.HistoryRecipesListBean;
import com.fenlelia.icenterteacher.model.recipes.AddRecipesLabelModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.recipes.impl.IAddRecipesLabelView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 添加食谱标签
 */
public class AddRecipesLabelPresenter extends BasePresenter<IAddRecipesLabelView> {
    /**
     * Created once in the constructor; this single instance serves every request the presenter
     * makes.
     */
    private AddRecipesLabelModel model;
    /**
     * The view passed to the constructor, used directly for both loading state and results.
     */
    private IAddRecipesLabelView view;
    public AddRecipesLabelPresenter(IAddRecipesLabelView view) {
        this.view = view;
        model = new AddRecipesLabelModel();
    }
    /**
     * Sends the add-label request; the raw HashMap goes to the model unchanged, so its keys are
     * whatever the caller built.
     */
    public void getAddRecipesLabelRequest(HashMap map) {
        LogUtils.d("添加食谱标签-P-接参数map—<",map+">");
        // Shown before subscribing so the indicator is visible while the request runs; each
        // terminal callback below closes it again.
        view.showLoading();
        model.getAddRecipesLabelModel(map)
                .subscribe(new Observer<SchoolNewsListBean>() {

                    // The Disposable is not stored, so this presenter keeps no handle to the
                    // running request.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SchoolNewsListBean rs) {
                        // Success here is decided by getType()==1, not by a code of 200 as in the
                        // other two requests; any other type, for example 0, reports NET_FAIL with
                        // the same bean.
                        if (rs.getType()==1) {
                            view.getAddRecipesLabelView(rs,"NET_SUCCESS");
                        }else {
                            view.getAddRecipesLabelView(rs,"NET_FAIL");
                        }
                        // On a normal finish closeLoading runs here and again in onComplete, so
                        // the view receives two calls.
                        view.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("添加食谱标签-P-", "onError--e.getMessage()=" + e.getMessage());
                        // The bean is null on error, so the view must check the status string
                        // before reading it.
                        view.getAddRecipesLabelView(null,"NET_ERROR");
                        view.closeLoading();
                    }
                    @Override
                    public void onComplete() {
                        LogUtils.d("添加食谱标签-P-", "onCompleted");
                        view.closeLoading();
                    }
                });

    }

    /**
     * Fetches history labels; the flow is the same as the add request, but success is judged by
     * getCode()==200.
     */
    public void getHistoryRecipesLabelRequest(HashMap map) {
        LogUtils.d("历史菜品标签-P-接参数map—<",map+">");
        view.showLoading();
        model.getHistoryRecipesLabelModel(map)
                .subscribe(new Observer<HistoryRecipesListBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HistoryRecipesListBean rs) {
                        // For example, code 200 gives NET_SUCCESS and code 500 gives NET_FAIL;
                        // both hand the bean to the view.
                        if (rs.getCode()==200) {
                            view.getHistoryRecipesLabelView(rs,"NET_SUCCESS");
                        }else {
                            view.getHistoryRecipesLabelView(rs,"NET_FAIL");
                        }
                        view.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("历史菜品标签-P-", "onError--e.getMessage()=" + e.getMessage());
                        view.getHistoryRecipesLabelView(null,"NET_ERROR");
                        view.closeLoading();
                    }
                    @Override
                    public void onComplete() {
                        LogUtils.d("历史菜品标签-P-", "onCompleted");
                        view.closeLoading();
                    }
                });

    }

    /**
     * Submits an edit of a history entry and reports a BaseBean result through
     * getEditHistoryRecipesLabelView.
     */
    public void getEditHistoryRecipesLabelRequest(HashMap map) {
        LogUtils.d("编辑历史菜单-P-接参数map—<",map+">");
        view.showLoading();
        model.getEditHistoryRecipesLabelModel(map)
                .subscribe(new Observer<BaseBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean rs) {
                        if (rs.getCode()==200) {
                            view.getEditHistoryRecipesLabelView(rs,"NET_SUCCESS");
                        }else {
                            view.getEditHistoryRecipesLabelView(rs,"NET_FAIL");
                        }
                        view.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("编辑历史菜单-P-", "onError--e.getMessage()=" + e.getMessage());
                        // Null bean with NET_ERROR, matching the other two error paths.
                        view.getEditHistoryRecipesLabelView(null,"NET_ERROR");
                        view.closeLoading();
                    }
                    @Override
                    public void onComplete() {
                        LogUtils.d("编辑历史菜单-P-", "onCompleted");
                        view.closeLoading();
                    }
                });

    }
}
