/*
 * Holds a single int id, the key that SelectItemsBean matches on.
 */
package com.fenlelia.icenterteacher.bean;

public class ItemsBean {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
