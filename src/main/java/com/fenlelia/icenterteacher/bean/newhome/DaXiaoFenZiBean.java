/*
 * Holds count1 and count2 as Strings, not numbers, so any arithmetic needs parsing first; both are
 * null until set.
 */
package com.fenlelia.icenterteacher.bean.newhome;

public class DaXiaoFenZiBean {
    private String count1;
    private String count2;

    public String getCount1() {
        return count1;
    }

    public void setCount1(String count1) {
        this.count1 = count1;
    }

    public String getCount2() {
        return count2;
    }

    public void setCount2(String count2) {
        this.count2 = count2;
    }
}
