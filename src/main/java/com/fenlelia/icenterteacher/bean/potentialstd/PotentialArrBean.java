/*
 * Holds one potential student record as plain fields: ids, name, phone, sex, source, creation
 * time, invit and follow-up values, each with a getter and setter and no checks.
 */
package com.fenlelia.icenterteacher.bean.potentialstd;

public class PotentialArrBean {
    /**
     * Int fields default to 0 and String fields to null, so callers cannot tell an unset int from
     * a real 0.
     */
    private int id;
    private String name;
    private String phone;
    private int sex;
    /**
     * Numeric id kept beside the sourse text field; nothing here keeps the two in step.
     */
    private int sourse_id;
    /**
     * Stored as a raw String; no date parsing or format check happens in this class.
     */
    private String created_at;
    private int invit_teacher_id;
    private int follow_up;
    /**
     * Paired with the important String the way sourse_id pairs with sourse.
     */
    private int important_id;
    private String sourse;
    private String important;
    /**
     * An int, not a boolean, so any value can be stored.
     */
    private int is_invit;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSourse_id() {
        return sourse_id;
    }

    public void setSourse_id(int sourse_id) {
        this.sourse_id = sourse_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getInvit_teacher_id() {
        return invit_teacher_id;
    }

    public void setInvit_teacher_id(int invit_teacher_id) {
        this.invit_teacher_id = invit_teacher_id;
    }

    public int getFollow_up() {
        return follow_up;
    }

    public void setFollow_up(int follow_up) {
        this.follow_up = follow_up;
    }

    public int getImportant_id() {
        return important_id;
    }

    public void setImportant_id(int important_id) {
        this.important_id = important_id;
    }

    public String getSourse() {
        return sourse;
    }

    public void setSourse(String sourse) {
        this.sourse = sourse;
    }

    public String getImportant() {
        return important;
    }

    public void setImportant(String important) {
        this.important = important;
    }

    public int getIs_invit() {
        return is_invit;
    }

    public void setIs_invit(int is_invit) {
        this.is_invit = is_invit;
    }

}
