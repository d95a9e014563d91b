/*
 * Loads a student list for selection in the same way as the class-list presenter. A caller-built
 * map goes to SelectStudentsListModel, and the resulting bean, or null on error, reaches the
 * view's getSelectStudentsListView callback.
 */
package com.fenlelia.icenterteacher.presenter.newclasscircle;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.newclasscircle.SelectStudentsListBean;
import com.fenlelia.icenterteacher.model.newclasscircle.SelectStudentsListModel;
import com.fenlelia.icenterteacher.view.newclasscirlce.impl.ISelectStudentsListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * 说明：选择学生列表-P层类
 */
public class SelectStudentsListPresenter extends BasePresenter<ISelectStudentsListView> {
    private SelectStudentsListModel model;
    private ISelectStudentsListView view;

    public SelectStudentsListPresenter(ISelectStudentsListView view) {
        this.model = new SelectStudentsListModel();
        this.view = view;
    }

    /**
     * Requests the student list, not the class list. The map is forwarded as is, so all parameters
     * come from the caller.
     */
    public void requestSelectClassList(Map<String, Object> map) {
        model.selectStudentsListModel(map)
                .subscribe(new Observer<SelectStudentsListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SelectStudentsListBean selectStudentsListBean) {
                        view.getSelectStudentsListView(selectStudentsListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors collapse to null, so the view handles success and failure in one
                        // callback and must check for null.
                        view.getSelectStudentsListView(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
