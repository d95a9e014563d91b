/*
 * Holds the four ints bj, sd, sj and yd; StudentAttendListBean.DataBean carries one of these as
 * student_count.
 */
package com.fenlelia.icenterteacher.bean.newhome;

public class StudentAttendBean {
    /**
     * All four read 0 when never set; StudentDataBean1 has the same fields declared in another
     * order.
     */
    private int bj;
    private int sd;
    private int sj;
    private int yd;

    public int getBj() {
        return bj;
    }

    public void setBj(int bj) {
        this.bj = bj;
    }

    public int getSd() {
        return sd;
    }

    public void setSd(int sd) {
        this.sd = sd;
    }

    public int getSj() {
        return sj;
    }

    public void setSj(int sj) {
        this.sj = sj;
    }

    public int getYd() {
        return yd;
    }

    public void setYd(int yd) {
        this.yd = yd;
    }
}
