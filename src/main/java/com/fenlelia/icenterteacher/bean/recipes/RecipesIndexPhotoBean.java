/*
 * Serializable holder for one image: a URL string, a tag name and an int image id.
 */
package com.fenlelia.icenterteacher.bean.recipes;

import java.io.Serializable;

public class RecipesIndexPhotoBean implements Serializable {
    private String img_url;
    private String tag_name;
    private int img_id;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getTag_name() {
        // Returns an empty string in place of null, so callers can show or compare the tag without
        // a null check. The other getters return fields exactly as stored.
        return tag_name==null?"":tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public int getImg_id() {
        return img_id;
    }

    public void setImg_id(int img_id) {
        this.img_id = img_id;
    }
}
