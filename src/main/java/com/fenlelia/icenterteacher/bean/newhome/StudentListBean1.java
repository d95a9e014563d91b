/*
 * One student row with an int id, a name, img_url, an int sex and an int state, used as an element
 * of the student_list in StudentAttendListBean.DataBean.
 */
package com.fenlelia.icenterteacher.bean.newhome;

public class StudentListBean1 {
    private int id;
    private String img_url;
    private String name;
    private int sex;
    /**
     * Unset ints read 0, so a state of 0 cannot be told apart from one that was never set.
     */
    private int state;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
