/*
 * Screen callbacks for an address-book request: loading on and off, then the AddressBookBean
 * result with a message.
 */
package com.fenlelia.icenterteacher.view.mine.impl;

import com.fenlelia.icenterteacher.bean.mine.AddressBookBean;

public interface IAddressBookView {
    void showLoading();
    void closeLoading();
    void getAddressBookView(AddressBookBean addressBookBean,String msg);
}
