/*
 * One student record in the student_data list of AttendCalendarListBean.DataBean: a name, img_url,
 * an int sex, a String id, and attends_date, attends_source and attends_state.
 */
package com.fenlelia.icenterteacher.bean.newhome;

public class StudentDataBean2 {
    private String attends_date;
    /**
     * attends_source and attends_state are ints that read 0 when unset, while attends_date stays a
     * raw String.
     */
    private int attends_source;
    private int attends_state;
    /**
     * id is a String here while StudentListBean1 keeps it as an int, so converting between them
     * needs parsing.
     */
    private String id;
    private String img_url;
    private String name;
    private int sex;

    public String getAttends_date() {
        return attends_date;
    }

    public void setAttends_date(String attends_date) {
        this.attends_date = attends_date;
    }

    public int getAttends_source() {
        return attends_source;
    }

    public void setAttends_source(int attends_source) {
        this.attends_source = attends_source;
    }

    public int getAttends_state() {
        return attends_state;
    }

    public void setAttends_state(int attends_state) {
        this.attends_state = attends_state;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
