/*
 * Holds the four ints yd, sd, bj and sj, each 0 until set. It matches StudentAttendBean field for
 * field but is a separate type, so one cannot be passed where the other is expected.
 */
package com.fenlelia.icenterteacher.bean.newhome;

public class StudentDataBean1 {
    private int yd;
    private int sd;
    private int bj;
    private int sj;

    public int getYd() {
        return yd;
    }

    public void setYd(int yd) {
        this.yd = yd;
    }

    public int getSd() {
        return sd;
    }

    public void setSd(int sd) {
        this.sd = sd;
    }

    public int getBj() {
        return bj;
    }

    public void setBj(int bj) {
        this.bj = bj;
    }

    public int getSj() {
        return sj;
    }

    public void setSj(int sj) {
        this.sj = sj;
    }
}
