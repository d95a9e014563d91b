/*
 * One dated entry with day, id, state and type, all kept as Strings;
 * StudentMonthAttendDetailBean.DataBean holds these in date_list.
 */
package com.fenlelia.icenterteacher.bean.newhome;

public class DateDetailBean {
    private String day;
    private String id;
    /**
     * state and type are Strings here, so compare them with equals, not as ints.
     */
    private String state;
    private String type;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
