/*
 * Shows a loading indicator and asks AddressBookModel for an observable built from the caller's
 * parameter map. The reply goes to IAddressBookView with one of three status strings. The view and
 * the model are set once in the constructor and shared by every request.
 */
package com.fenlelia.icenterteacher.presenter.mine;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.mine.AddressBookBean;
import com.fenlelia.icenterteacher.model.mine.AddressBookModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.mine.impl.IAddressBookView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class AddressBookPresenter extends BasePresenter<IAddressBookView> {

    private AddressBookModel model;
    private IAddressBookView view;
    //构造方法
    public AddressBookPresenter(IAddressBookView view) {
        this.view = view;
        // The constructor is the only place either field is set, so a non-null view must be passed
        // in before any request can run.
        model = new AddressBookModel();
    }

    //通讯录--请求
    public void getAddressBookRequest(HashMap map) {

        LogUtils.d("通讯录-P-接参数map—<", map + ">");

        view.showLoading();

        model.getAddressBookModel(map)
                .subscribe(new Observer<AddressBookBean>() {
                    @Override
                    public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(AddressBookBean abb) {
                        // A type of 1 marks success; any other value, e.g. 0, still hands the bean
                        // to the view, tagged NET_FAIL.
                        if (abb.getType() == 1) {
                            view.getAddressBookView(abb, "NET_SUCCESS");
                        } else {
                          view.getAddressBookView(abb, "NET_FAIL");
                        }
                        // On a normal reply closeLoading runs here and again in onComplete, so the
                        // view's closeLoading must accept a second call.
                        view.closeLoading();
                    }
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("通讯录-P-", "onError--e.getMessage()=" + e.getMessage());
                        // A failed stream delivers a null bean with NET_ERROR, so the view must
                        // check the status before reading the bean.
                        view.getAddressBookView(null, "NET_ERROR");
                        view.closeLoading();
                    }
                    @Override
                    public void onComplete() {
                        LogUtils.d("通讯录-P-", "onCompleted");
                        view.closeLoading();
                    }
                });
    }
}
