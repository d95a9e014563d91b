/*
 * Holds an int id, a name and a headImg string for one item, with plain getters and setters and no
 * checks; id is 0 and the strings are null until set.
 */
package com.fenlelia.icenterteacher.bean.home;

public class SignNameItemsBean {
    private int id;
    private String name;
    private String headImg;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
