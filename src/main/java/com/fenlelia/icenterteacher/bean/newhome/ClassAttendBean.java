/*
 * A flat record with a name and the fields bj, sd, sj and yd; ClassAttendDetailBean.DataBean holds
 * these in its list.
 */
package com.fenlelia.icenterteacher.bean.newhome;

public class ClassAttendBean {
    /**
     * bj and sj are Strings while sd and yd are ints, unlike StudentAttendBean, where all four are
     * ints.
     */
    private String bj;
    private String name;
    private int sd;
    private String sj;
    private int yd;

    public String getBj() {
        return bj;
    }

    public void setBj(String bj) {
        this.bj = bj;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSd() {
        return sd;
    }

    public void setSd(int sd) {
        this.sd = sd;
    }

    public String getSj() {
        return sj;
    }

    public void setSj(String sj) {
        this.sj = sj;
    }

    public int getYd() {
        return yd;
    }

    public void setYd(int yd) {
        this.yd = yd;
    }
}
