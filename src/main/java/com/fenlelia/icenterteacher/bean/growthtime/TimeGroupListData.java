/*
 * Payload for a grouped list: student info, a list of GroupDataItemBean entries, a counts object,
 * a growre_id and a background_img string.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

import java.util.List;

/**
 * 时光机成长档案分组数据
 */
public class TimeGroupListData {

    /**
     * student_info 学生基本信息
     * group_data 分组数据
     * count_arr 计数
     * growre_id 列表更新的growre_id
     */

    private StudentInfoBean student_info;
    /**
     * Returned by reference, and the order of entries is whatever was set.
     */
    private List<GroupDataItemBean> group_data;
    private CountArrBean count_arr;
    /**
     * A primitive int, so it reads as 0 when never set. The same field name appears in
     * GrowReportStudentDetails' GrowreArrBean.
     */
    private int growre_id;
    private String background_img;

    public StudentInfoBean getStudent_info() {
        return student_info;
    }

    public void setStudent_info(StudentInfoBean student_info) {
        this.student_info = student_info;
    }

    public List<GroupDataItemBean> getGroup_data() {
        return group_data;
    }

    public void setGroup_data(List<GroupDataItemBean> group_data) {
        this.group_data = group_data;
    }

    public CountArrBean getCount_arr() {
        return count_arr;
    }

    public void setCount_arr(CountArrBean count_arr) {
        this.count_arr = count_arr;
    }

    public int getGrowre_id() {
        return growre_id;
    }

    public void setGrowre_id(int growre_id) {
        this.growre_id = growre_id;
    }

    public String getBackground_img() {
        return background_img;
    }

    public void setBackground_img(String background_img) {
        this.background_img = background_img;
    }
}
