/*
 * Splits IconDataBean entries into three separate lists: daily_teaching, student and
 * teaching_resources. ListBean1 holds icon data in this grouped form, while ListBean and DataBean3
 * hold one flat list. Each list is stored by reference and stays null until set.
 */
package com.fenlelia.icenterteacher.bean.newhome;

import java.util.List;

public class IconDatasBean {

    private List<IconDataBean> daily_teaching;
    private List<IconDataBean> student;
    private List<IconDataBean> teaching_resources;

    public List<IconDataBean> getDaily_teaching() {
        return daily_teaching;
    }

    public void setDaily_teaching(List<IconDataBean> daily_teaching) {
        this.daily_teaching = daily_teaching;
    }

    public List<IconDataBean> getStudent() {
        return student;
    }

    public void setStudent(List<IconDataBean> student) {
        this.student = student;
    }

    public List<IconDataBean> getTeaching_resources() {
        return teaching_resources;
    }

    public void setTeaching_resources(List<IconDataBean> teaching_resources) {
        this.teaching_resources = teaching_resources;
    }
}
