/*
 * Extends FollowUpBean with a total count and a ratio, and reports item type 2, so it can sit in a
 * FollowUpBean list yet be told apart.
 */
package com.fenlelia.icenterteacher.bean.potentialstd;

public class FollowUpTotalBean extends FollowUpBean {
    private int follow_up_total_count;
    /**
     * An int, so any fraction is lost; 0 when unset.
     */
    private int follow_up_total_ratio;

    public int getFollow_up_total_count() {
        return follow_up_total_count;
    }

    public void setFollow_up_total_count(int follow_up_total_count) {
        this.follow_up_total_count = follow_up_total_count;
    }

    public int getFollow_up_total_ratio() {
        return follow_up_total_ratio;
    }

    public void setFollow_up_total_ratio(int follow_up_total_ratio) {
        this.follow_up_total_ratio = follow_up_total_ratio;
    }

    // total row item type
    @Override
    public int getItemType() {
        return 2;
    }
}
