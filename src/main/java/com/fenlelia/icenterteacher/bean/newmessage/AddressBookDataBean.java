/*
 * Holds the address book entries as one list; getList returns that same list object, so changes
 * made through it are shared.
 */
package com.fenlelia.icenterteacher.bean.newmessage;

import java.util.List;

/**
 * 描述: 通信录
 */

public class AddressBookDataBean {
    private List<AddressBookItemBean> list;

    public List<AddressBookItemBean> getList() {
        return list;
    }

    public void setList(List<AddressBookItemBean> list) {
        this.list = list;
    }

}
