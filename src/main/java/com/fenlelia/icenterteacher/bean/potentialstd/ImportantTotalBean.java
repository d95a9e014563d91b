package com.fenlelia.icenterteacher.bean.potentialstd;

/**
 * Extends ImportantBean with a total count and a ratio, and reports item type 2, so it can sit in
 * an ImportantBean list yet be told apart.
 */
public class ImportantTotalBean extends ImportantBean {
    private int important_total_count;
    /**
     * An int, so any fraction is lost; 0 when unset.
     */
    private int important_total_ratio;

    public int getImportant_total_count() {
        return important_total_count;
    }

    public void setImportant_total_count(int important_total_count) {
        this.important_total_count = important_total_count;
    }

    public int getImportant_total_ratio() {
        return important_total_ratio;
    }

    public void setImportant_total_ratio(int important_total_ratio) {
        this.important_total_ratio = important_total_ratio;
    }

    // total row item type
    @Override
    public int getItemType() {
        return 2;
    }
}
