/*
 * Holds three strings for sharing an entry, des, images and title, all null until set; images is a
 * single String field, not a list.
 */
package com.fenlelia.icenterteacher.bean.recipes;

public class RecipesIndexShareArrBean {
    private String des;
    private String images;
    private String title;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
