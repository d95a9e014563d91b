package com.fenlelia.icenterteacher.bean;

import java.util.List;

public class AllAddressBookListBean {
    private List<Object> class_list;

    public List<Object> getClass_list() {
        return class_list;
    }

    public void setClass_list(List<Object> class_list) {
        this.class_list = class_list;
    }
}
