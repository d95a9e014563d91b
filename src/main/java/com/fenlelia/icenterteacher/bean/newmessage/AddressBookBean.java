/*
 * Wraps an AddressBookDataBean as the data of a BaseBean; getData returns the stored object
 * itself, or null until setData runs.
 */
package com.fenlelia.icenterteacher.bean.newmessage;

import com.fenlelia.icenterteacher.bean.BaseBean;

/**
 * 描述: 通信录
 */

public class AddressBookBean extends BaseBean {

    private AddressBookDataBean data;

    public AddressBookDataBean getData() {
        return data;
    }

    public void setData(AddressBookDataBean data) {
        this.data = data;
    }


}
