/*
 * Bundles a class list, grouped icon data held as an IconDatasBean rather than a flat list, a
 * poster list, StudentDataBean1 student data, a CurrentClass value and a message count. Fields are
 * stored and returned by reference; objects start null and msg_count starts at 0.
 */
package com.fenlelia.icenterteacher.bean.newhome;

import java.util.List;

public class ListBean1 {
    private List<ClassListBean> class_list;//课程列表

    private IconDatasBean icon_data;//图标数据

    private List<PosterDataBean> poster_data;//海报数据

    /**
     * Uses StudentDataBean1, unlike ListBean, which holds a StudentDataBean.
     */
    private StudentDataBean1 student_data;

    /**
     * The field and both accessors are spelled urrentClass, so a rename must change getUrrentClass
     * and setUrrentClass together.
     */
    private CurrentClass urrentClass;

    private int msg_count;//消息个数

    public List<ClassListBean> getClass_list() {
        return class_list;
    }

    public void setClass_list(List<ClassListBean> class_list) {
        this.class_list = class_list;
    }

    public IconDatasBean getIcon_data() {
        return icon_data;
    }

    public void setIcon_data(IconDatasBean icon_data) {
        this.icon_data = icon_data;
    }

    public List<PosterDataBean> getPoster_data() {
        return poster_data;
    }

    public void setPoster_data(List<PosterDataBean> poster_data) {
        this.poster_data = poster_data;
    }

    public StudentDataBean1 getStudent_data() {
        return student_data;
    }

    public void setStudent_data(StudentDataBean1 student_data) {
        this.student_data = student_data;
    }

    public CurrentClass getUrrentClass() {
        return urrentClass;
    }

    public void setUrrentClass(CurrentClass urrentClass) {
        this.urrentClass = urrentClass;
    }

    public int getMsg_count() {
        return msg_count;
    }

    public void setMsg_count(int msg_count) {
        this.msg_count = msg_count;
    }
}
