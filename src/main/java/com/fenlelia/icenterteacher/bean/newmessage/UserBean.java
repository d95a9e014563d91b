/*
 * Holds one person's image link, job name, name and phone as plain strings, with a getter and
 * setter for each.
 */
package com.fenlelia.icenterteacher.bean.newmessage;

public class UserBean {
    private String img_url;
    private String job_name;
    private String name;
    /**
     * phone is a String, so leading zeros or a plus sign survive. No format check is made, and it
     * stays null until set.
     */
    private String phone;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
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
}
