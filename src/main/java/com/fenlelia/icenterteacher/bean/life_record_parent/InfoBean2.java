/*
 * Holds one row made of two titles, a value, an int img_type and a list of title and value pairs.
 * It implements MultiItemEntity, so getItemType reports the row layout from the type field.
 * ListBean here is the class from the same package.
 */
package com.fenlelia.icenterteacher.bean.life_record_parent;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class InfoBean2 implements MultiItemEntity {
    /** 1 or 2: which row layout shows it */
    private int type;
    private int img_type;
    /**
     * Null until setList runs; the row keeps the list object it was given, so changes made to that
     * list through another reference also show here.
     */
    private List<ListBean> list;
    private String title1;
    private String title2;
    private String value;

    public int getImg_type() {
        return img_type;
    }

    public void setImg_type(int img_type) {
        this.img_type = img_type;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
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
