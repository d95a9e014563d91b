/*
 * One entry with a name, img_url, an int sex and weekdetails; StudentListBean collects these under
 * a title.
 */
package com.fenlelia.icenterteacher.bean.newhome;

public class ListBean3 {
    private String img_url;
    private String name;
    /**
     * An int that reads 0 when never set, the same as a 0 that was set.
     */
    private int sex;
    /**
     * Kept as a single String, and no splitting happens here.
     */
    private String weekdetails;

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

    public String getWeekdetails() {
        return weekdetails;
    }

    public void setWeekdetails(String weekdetails) {
        this.weekdetails = weekdetails;
    }
}
