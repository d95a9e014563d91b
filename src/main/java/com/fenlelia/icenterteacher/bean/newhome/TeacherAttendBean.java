/*
 * Holds expected and actual teacher attendance as ints defaulting to 0; neither is checked against
 * the other, so actual may exceed expected.
 */
package com.fenlelia.icenterteacher.bean.newhome;

/**
 * 教师出勤
 */
public class TeacherAttendBean {

    private int teacher_yd;//应到
    private int teacher_sd;//实到

    public int getTeacher_yd() {
        return teacher_yd;
    }

    public void setTeacher_yd(int teacher_yd) {
        this.teacher_yd = teacher_yd;
    }

    public int getTeacher_sd() {
        return teacher_sd;
    }

    public void setTeacher_sd(int teacher_sd) {
        this.teacher_sd = teacher_sd;
    }
}
