/*
 * Pairs an int account_id with an account_name. It is top level, so ClassCircleItemBean's data_zan
 * list refers to this class directly.
 */
package com.fenlelia.icenterteacher.bean.newclasscircle;

public class DataZanBean {
    private int account_id;
    private String account_name;

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }
}
