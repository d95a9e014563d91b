/*
 * Loads the list of classes to choose from. The caller's parameter map goes straight to
 * SelectClassListModel, and the emitted bean, or null on error, is forwarded to the view's
 * getSelectClassListView callback.
 */
package com.fenlelia.icenterteacher.presenter.newclasscircle;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.newclasscircle.SelectClassListBean;
import com.fenlelia.icenterteacher.model.newclasscircle.SelectClassListModel;
import com.fenlelia.icenterteacher.view.newclasscirlce.impl.ISelectClassListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * 说明：选择班级列表-P层类
 */
public class SelectClassListPresenter extends BasePresenter<ISelectClassListView> {
    private SelectClassListModel model;
    private ISelectClassListView view;

    public SelectClassListPresenter(ISelectClassListView view) {
        this.model = new SelectClassListModel();
        this.view = view;
    }

    /**
     * The map is passed through with no checks and no added keys, so the caller must supply every
     * parameter the request needs.
     */
    public void requestSelectClassList(Map<String, Object> map) {
        model.selectClassListModel(map)
                .subscribe(new Observer<SelectClassListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SelectClassListBean selectClassListBean) {
                        view.getSelectClassListView(selectClassListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Null signals failure to the view; a real emission is never null under
                        // RxJava 2.
                        view.getSelectClassListView(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
