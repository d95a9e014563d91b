package com.fenlelia.icenterteacher.bean.potentialstd;

/**
 * Extends SourseBean with four int totals and returns item type 2, so it fits in a SourseBean list
 * while code checking getItemType can tell it apart.
 */
public class SourseTotalBean extends SourseBean {
    private int sourse_total_count;
    /**
     * The qzs and zh totals are separate ints; nothing here derives them from or checks them
     * against sourse_total_count.
     */
    private int sourse_total_qzs;
    private int sourse_total_zh;

    public int getSourse_total_count() {
        return sourse_total_count;
    }

    public void setSourse_total_count(int sourse_total_count) {
        this.sourse_total_count = sourse_total_count;
    }

    public int getSourse_total_qzs() {
        return sourse_total_qzs;
    }

    public void setSourse_total_qzs(int sourse_total_qzs) {
        this.sourse_total_qzs = sourse_total_qzs;
    }

    public int getSourse_total_zh() {
        return sourse_total_zh;
    }

    public void setSourse_total_zh(int sourse_total_zh) {
        this.sourse_total_zh = sourse_total_zh;
    }

    public int getSourse_total_ratio() {
        return sourse_total_ratio;
    }

    public void setSourse_total_ratio(int sourse_total_ratio) {
        this.sourse_total_ratio = sourse_total_ratio;
    }

    /**
     * Declared after its accessors, which Java allows; like the other totals it is an int, 0 when
     * unset.
     */
    private int sourse_total_ratio;

    // total row item type
    @Override
    public int getItemType() {
        return 2;
    }
}
