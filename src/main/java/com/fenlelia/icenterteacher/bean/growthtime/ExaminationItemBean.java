/*
 * Holds one examination row: age, date, height, weight, left and right vision, and a remark, all
 * as Strings. It has none of ExaminationBean's student name and image, and adds age and remark.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

public class ExaminationItemBean {
    /**
     * Every field is a String that stays null until set, so a row missing a measurement reads
     * null, not an empty string or 0.
     */
    private String age;
    private String date;
    private String height;
    private String left_vision;
    private String remark;
    private String right_vision;
    private String weight;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getLeft_vision() {
        return left_vision;
    }

    public void setLeft_vision(String left_vision) {
        this.left_vision = left_vision;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRight_vision() {
        return right_vision;
    }

    public void setRight_vision(String right_vision) {
        this.right_vision = right_vision;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
