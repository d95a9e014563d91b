// Stand-in for openxu CustomCalendar (com.openxu.calendar): state of one day of the month.
package com.openxu.calendar.bean;

public class DateDetailBean {
    private String id;
    private String type;
    private String day;
    private String state;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
