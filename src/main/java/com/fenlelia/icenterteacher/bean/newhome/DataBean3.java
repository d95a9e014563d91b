/*
 * Bundles a class list, StudentDataBean1 student data, a flat IconDataBean list and a CurrentClass
 * value. Each field is stored and returned by reference and stays null until its setter runs.
 */
package com.fenlelia.icenterteacher.bean.newhome;

import java.util.List;

public class DataBean3{

    private List<ClassListBean> class_list;

    private StudentDataBean1 student_data;

    private List<IconDataBean> icon_data;

    /**
     * The field and both accessors are spelled urrentClass, so a rename must change getUrrentClass
     * and setUrrentClass together.
     */
    private CurrentClass urrentClass;

    public List<ClassListBean> getClass_list() {
        return class_list;
    }

    public void setClass_list(List<ClassListBean> class_list) {
        this.class_list = class_list;
    }

    public StudentDataBean1 getStudent_data() {
        return student_data;
    }

    public void setStudent_data(StudentDataBean1 student_data) {
        this.student_data = student_data;
    }

    public List<IconDataBean> getIcon_data() {
        return icon_data;
    }

    public void setIcon_data(List<IconDataBean> icon_data) {
        this.icon_data = icon_data;
    }

    public CurrentClass getUrrentClass() {
        return urrentClass;
    }

    public void setUrrentClass(CurrentClass urrentClass) {
        this.urrentClass = urrentClass;
    }
}
