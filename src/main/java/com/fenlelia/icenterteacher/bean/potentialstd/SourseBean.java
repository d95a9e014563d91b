/*
 * Holds one row of counts for a named entry: count, count_qzs, count_zh and an integer ratio, each
 * set and read through plain accessors. As a MultiItemEntity it always reports item type 1, so a
 * multi-type adapter from the same library binds every instance with whatever layout is registered
 * for type 1.
 */
package com.fenlelia.icenterteacher.bean.potentialstd;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SourseBean implements MultiItemEntity {
    private int count;
    private int count_qzs;
    private int count_zh;
    private String name;
    private int ratio;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount_qzs() {
        return count_qzs;
    }

    public void setCount_qzs(int count_qzs) {
        this.count_qzs = count_qzs;
    }

    public int getCount_zh() {
        return count_zh;
    }

    public void setCount_zh(int count_zh) {
        this.count_zh = count_zh;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    // ordinary row item type
    @Override
    public int getItemType() {
        return 1;
    }
}
