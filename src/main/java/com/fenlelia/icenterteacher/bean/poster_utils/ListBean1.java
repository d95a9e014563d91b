/*
 * Holds one flat item with a category id, its own id, an image link and a name. Its fields match
 * ListsBean exactly, but the two are distinct types and cannot be assigned to each other.
 */
package com.fenlelia.icenterteacher.bean.poster_utils;

public class ListBean1 {
    private int cat_id;
    private int id;
    private String img_url;
    private String name;

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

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
}
