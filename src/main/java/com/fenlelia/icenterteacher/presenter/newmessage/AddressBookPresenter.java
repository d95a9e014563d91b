/*
 * Loads the address book and forwards the result to the view. The caller builds the request map,
 * so this class fixes no parameter keys. The constructor keeps the view and builds the model, and
 * each outcome is reported with a bean and a status string.
 */
package com.fenlelia.icenterteacher.presenter.newmessage;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.newmessage.AddressBookBean;
import com.fenlelia.icenterteacher.model.newmessage.AddressBookModel;
import com.fenlelia.icenterteacher.view.newmessage.impl.IAddressBookView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class AddressBookPresenter extends BasePresenter<IAddressBookView> {
    private IAddressBookView addressBookView;
    private AddressBookModel addressBookModel;

    /**
     * 抽取presenter的构造器
     *
     * @param addressBookView -
     */
    public AddressBookPresenter(IAddressBookView addressBookView) {
        this.addressBookView = addressBookView;

        addressBookModel = new AddressBookModel();
    }

    /**
     * The map goes to the model unchanged; the view hears back through reqAddressBookResult with
     * NET_SUCCESS, NET_FAIL or NET_ERROR.
     */
    public void reqAddressBookResult(Map<String, Object> map) {
        addressBookModel.reqAddressBook(map).subscribe(new Observer<AddressBookBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AddressBookBean bean) {
                // Success is judged by getCode() equal to 200, not by getType(); any other code,
                // for example 401, yields NET_FAIL with the server's bean.
                if (bean.getCode() == 200) {
                    addressBookView.reqAddressBookResult(bean, "NET_SUCCESS");
                } else {
                    addressBookView.reqAddressBookResult(bean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                addressBookView.reqAddressBookResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
