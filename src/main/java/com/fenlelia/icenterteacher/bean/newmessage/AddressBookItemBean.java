/*
 * Groups a class name with its list of UserBean entries, kept as plain fields with no validation.
 */
package com.fenlelia.icenterteacher.bean.newmessage;

import java.util.List;

public class AddressBookItemBean {
    private String class_name;
    private List<UserBean> user_list;

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public List<UserBean> getUser_list() {
        return user_list;
    }

    /**
     * The list is stored and returned as the same object with no copy, so edits through either
     * side are shared. It is null until set.
     */
    public void setUser_list(List<UserBean> user_list) {
        this.user_list = user_list;
    }
}
