/*
 * Holds one counted category (a name, a count and an int ratio) as a row for a multi-item list.
 */
package com.fenlelia.icenterteacher.bean.potentialstd;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FollowUpBean implements MultiItemEntity {
    private int count;
    private String name;
    /**
     * ratio is an int, so any fraction is already gone before it is stored here.
     */
    private int ratio;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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
        // The value is constant, so every instance shares one layout whatever count or ratio
        // holds.
        return 1;
    }
}
