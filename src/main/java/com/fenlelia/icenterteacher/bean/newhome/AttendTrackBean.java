/*
 * One flat record holding a student name, a date, back_time, a reason and the ints id, state and
 * confirm; AttendTrackListBean.DataBean keeps these in its list.
 */
package com.fenlelia.icenterteacher.bean.newhome;

public class AttendTrackBean {
    /**
     * back_time and date are kept as plain Strings, and no parsing or format check happens here.
     */
    private String back_time;
    /**
     * Ints such as confirm and state read 0 when never set, which cannot be told apart from a 0
     * that was set.
     */
    private int confirm;
    private String date;
    private int id;
    private String reason;
    private int state;
    private String student_name;

    public String getBack_time() {
        return back_time;
    }

    public void setBack_time(String back_time) {
        this.back_time = back_time;
    }

    public int getConfirm() {
        return confirm;
    }

    public void setConfirm(int confirm) {
        this.confirm = confirm;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }
}
