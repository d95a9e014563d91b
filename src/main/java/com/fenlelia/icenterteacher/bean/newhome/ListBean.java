/*
 * Aggregates several data sets in one object: class and student attendance, icon and poster lists,
 * potential-student breakdowns, student counts, teacher attendance, cloud-tag data and two integer
 * fields. Each getter returns the stored object itself, so edits made through it change this bean.
 * Object and list fields stay null, and ints stay zero, until their setters run.
 */
package com.fenlelia.icenterteacher.bean.newhome;

import java.util.List;

public class ListBean {

    private List<ClassAttendBean> class_attend;//课程出勤

    private List<IconDataBean> icon_data;//图标数据
    private List<PosterDataBean> poster_data;//海报数据
    private StudentAttendBean student_attend;//学生出勤
    private PotentialsDataBean potentials_data;//潜在学员数据
    /**
     * Unlike the other object fields it has no inline note; it is a StudentDataBean with
     * per-status student counts, not the StudentDataBean1 used by ListBean1 and DataBean3.
     */
    private StudentDataBean student_data;
    private TeacherAttendBean teacher_attend;//教师出勤
    private YunDataBean yun_data;//云标签数据
    /**
     * yun_display is a plain int, stored and returned unchanged; this class does not check it
     * against yun_data.
     */
    private int yun_display;
    /**
     * msg_count defaults to 0 when never set, so a zero here cannot be told apart from a missing
     * value.
     */
    private int msg_count;

    public List<ClassAttendBean> getClass_attend() {
        return class_attend;
    }

    public void setClass_attend(List<ClassAttendBean> class_attend) {
        this.class_attend = class_attend;
    }

    public List<IconDataBean> getIcon_data() {
        return icon_data;
    }

    public void setIcon_data(List<IconDataBean> icon_data) {
        this.icon_data = icon_data;
    }

    public List<PosterDataBean> getPoster_data() {
        return poster_data;
    }

    public void setPoster_data(List<PosterDataBean> poster_data) {
        this.poster_data = poster_data;
    }

    public StudentAttendBean getStudent_attend() {
        return student_attend;
    }

    public void setStudent_attend(StudentAttendBean student_attend) {
        this.student_attend = student_attend;
    }

    public PotentialsDataBean getPotentials_data() {
        return potentials_data;
    }

    public void setPotentials_data(PotentialsDataBean potentials_data) {
        this.potentials_data = potentials_data;
    }

    public StudentDataBean getStudent_data() {
        return student_data;
    }

    public void setStudent_data(StudentDataBean student_data) {
        this.student_data = student_data;
    }

    public TeacherAttendBean getTeacher_attend() {
        return teacher_attend;
    }

    public void setTeacher_attend(TeacherAttendBean teacher_attend) {
        this.teacher_attend = teacher_attend;
    }

    public YunDataBean getYun_data() {
        return yun_data;
    }

    public void setYun_data(YunDataBean yun_data) {
        this.yun_data = yun_data;
    }

    public int getYun_display() {
        return yun_display;
    }

    public void setYun_display(int yun_display) {
        this.yun_display = yun_display;
    }

    public int getMsg_count() {
        return msg_count;
    }

    public void setMsg_count(int msg_count) {
        this.msg_count = msg_count;
    }


}
