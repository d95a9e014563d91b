/*
 * Summary figures for an evaluation: an int total, three int tallies, two percentage-style values
 * kept as strings, and a student name.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

public class InfoBean  {

    /**
     * exceed : 34%
     * total : 24
     * complete : 27%
     * neng : 16
     * you_shi : 17
     * bu_neng : 4
     */

    private String exceed;
    private int total;
    /**
     * complete is "27%" in the sample here but plain "8" in the EvaluationIndexDataBean sample, so
     * code that parses it must accept both forms.
     */
    private String complete;
    /**
     * In the sample, neng 16, you_shi 17 and bu_neng 4 sum to 37, not to total 24, so total is not
     * the sum of these tallies.
     */
    private int neng;
    private int you_shi;
    private int bu_neng;
    private String student_name;

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getExceed() {
        return exceed;
    }

    public void setExceed(String exceed) {
        this.exceed = exceed;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getComplete() {
        return complete;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }

    public int getNeng() {
        return neng;
    }

    public void setNeng(int neng) {
        this.neng = neng;
    }

    public int getYou_shi() {
        return you_shi;
    }

    public void setYou_shi(int you_shi) {
        this.you_shi = you_shi;
    }

    public int getBu_neng() {
        return bu_neng;
    }

    public void setBu_neng(int bu_neng) {
        this.bu_neng = bu_neng;
    }
}
