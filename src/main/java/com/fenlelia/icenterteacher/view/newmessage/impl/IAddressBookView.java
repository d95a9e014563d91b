/*
 * Callback the address-book presenter uses to hand a response bean and its status code back to the
 * view.
 */
package com.fenlelia.icenterteacher.view.newmessage.impl;

import com.fenlelia.icenterteacher.bean.newmessage.AddressBookBean;

public interface IAddressBookView {
    void reqAddressBookResult(AddressBookBean bean, String code);
}
