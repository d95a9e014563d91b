/*
 * Holds a student's image url, name and age. The age is kept as a String, so it shows exactly as
 * given and stays null when never set.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

public class StudentInfoBean {
    private String img_url;
    private String name;
    private String age;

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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }
}
