/*
 * Holds only an int type code, which is 0 until set.
 */
package com.fenlelia.icenterteacher.bean;

public class SchoolNewsListBean {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
