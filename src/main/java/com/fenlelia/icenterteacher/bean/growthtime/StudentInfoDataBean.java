/*
 * Groups one student's profile object with two option lists, relationship_arr and sex_arr, and a
 * background_img string. It only stores what is set.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

import java.util.List;

public class StudentInfoDataBean {
    /**
     * student_info 学生的基本信息
     * relationship_arr 关系列表
     * sex_arr 性别列表
     * background_img 背景照片
     */

    private StudentInfoDetailBean student_info;
    /**
     * Both lists are returned by reference, so a caller that changes them changes the stored data.
     * Each is null until its setter runs.
     */
    private List<RelationshipArrBean> relationship_arr;
    private List<SexArrBean> sex_arr;
    private String background_img;

    public StudentInfoDetailBean getStudent_info() {
        return student_info;
    }

    public void setStudent_info(StudentInfoDetailBean student_info) {
        this.student_info = student_info;
    }

    public List<RelationshipArrBean> getRelationship_arr() {
        return relationship_arr;
    }

    public void setRelationship_arr(List<RelationshipArrBean> relationship_arr) {
        this.relationship_arr = relationship_arr;
    }

    public List<SexArrBean> getSex_arr() {
        return sex_arr;
    }

    public void setSex_arr(List<SexArrBean> sex_arr) {
        this.sex_arr = sex_arr;
    }

    public String getBackground_img() {
        return background_img;
    }

    public void setBackground_img(String background_img) {
        this.background_img = background_img;
    }
}
