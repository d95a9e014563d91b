/*
 * Stores a title and a value for one row and implements MultiItemEntity; getItemType returns the
 * type field unchanged so the adapter can pick a row layout.
 */
package com.fenlelia.icenterteacher.bean.life_record_parent;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class InfoBean3 implements MultiItemEntity {
    /** 1 or 2: which row layout shows it */
    private int type;
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
