/*
 * Holds three counts as ints, each 0 when unset.
 */
package com.fenlelia.icenterteacher.bean.potentialstd;

public class PotentialsCountArrBean {
    /**
     * count, abc_count and d_count are independent fields; nothing here checks that the part
     * counts add up to count.
     */
    private int count;
    private int abc_count;
    private int d_count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getAbc_count() {
        return abc_count;
    }

    public void setAbc_count(int abc_count) {
        this.abc_count = abc_count;
    }

    public int getD_count() {
        return d_count;
    }

    public void setD_count(int d_count) {
        this.d_count = d_count;
    }
}
