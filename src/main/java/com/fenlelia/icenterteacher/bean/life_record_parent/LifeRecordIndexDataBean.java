/*
 * Holds the index data: student and class names, the list of semesters, the current semester as
 * its own SemesterArrBean, and current_item and current_semester as strings. All members are plain
 * getter and setter pairs.
 */
package com.fenlelia.icenterteacher.bean.life_record_parent;

import java.util.List;

public class LifeRecordIndexDataBean {
    /**
     * student_name : 活动示例
     * class_name : null
     * semester_arr : [{"start_time":"","end_time":""}]
     * current_semester_arr : {"start_time":"","end_time":""}
     * current_item : 1
     * current_semester : 0
     */

    private String student_name;
    /**
     * The sample sends null here, so getClass_name() can return null even when the other fields
     * are filled.
     */
    private String class_name;
    private List<SemesterArrBean> semester_arr;
    /**
     * Held as its own SemesterArrBean object rather than as a position in semester_arr; its times
     * may be empty strings, as in the sample.
     */
    private SemesterArrBean current_semester_arr;
    /**
     * Both current values are strings, "1" and "0" in the sample, so numeric use needs parsing;
     * for example, Integer.parseInt("0") gives 0.
     */
    private String current_item;
    private String current_semester;

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public List<SemesterArrBean> getSemester_arr() {
        return semester_arr;
    }

    public void setSemester_arr(List<SemesterArrBean> semester_arr) {
        this.semester_arr = semester_arr;
    }

    public SemesterArrBean getCurrent_semester_arr() {
        return current_semester_arr;
    }

    public void setCurrent_semester_arr(SemesterArrBean current_semester_arr) {
        this.current_semester_arr = current_semester_arr;
    }

    public String getCurrent_item() {
        return current_item;
    }

    public void setCurrent_item(String current_item) {
        this.current_item = current_item;
    }

    public String getCurrent_semester() {
        return current_semester;
    }

    public void setCurrent_semester(String current_semester) {
        this.current_semester = current_semester;
    }
}
