/*
 * One grade option with an id, an is_check int and a display name. The only constructor takes all
 * three, so new instances are built fully populated.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

public class GradeArrBean {

    /**
     * A primitive int, so an entry without an id, like the last one in the EvaluationIndexDataBean
     * sample, has no null to show it.
     */
    private int grade_id;
    private int is_check;
    private String grade_name;

    public GradeArrBean(int grade_id, int is_check, String grade_name) {
        this.grade_id = grade_id;
        this.is_check = is_check;
        this.grade_name = grade_name;
    }

    public int getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(int grade_id) {
        this.grade_id = grade_id;
    }

    public int getIs_check() {
        return is_check;
    }

    public void setIs_check(int is_check) {
        this.is_check = is_check;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }
}
