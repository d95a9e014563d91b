/*
 * Holds one student's examination snapshot: name and image, a date, height and weight, and left
 * and right vision, all as Strings.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

public class ExaminationBean {
    private String date;
    /**
     * Height, weight and both vision values are Strings, so they keep whatever text was set,
     * including units or blanks. They need parsing before any arithmetic.
     */
    private String height;
    private String left_vision;
    private String right_vision;
    /**
     * student_img and student_name sit beside the measurements. ExaminationItemBean carries the
     * same measurements without them, but adds age and remark.
     */
    private String student_img;
    private String student_name;
    private String weight;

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

    public String getRight_vision() {
        return right_vision;
    }

    public void setRight_vision(String right_vision) {
        this.right_vision = right_vision;
    }

    public String getStudent_img() {
        return student_img;
    }

    public void setStudent_img(String student_img) {
        this.student_img = student_img;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
