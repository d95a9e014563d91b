/*
 * Describes one category by int id, image link and name, with each value set and returned
 * unchanged.
 */
package com.fenlelia.icenterteacher.bean.poster_utils;

public class CatListBean {
    /**
     * ListBean, ListBean1 and ListsBean also carry a cat_id int, but no code here links them.
     */
    private int cat_id;
    private String cat_img_url;
    private String cat_name;

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_img_url() {
        return cat_img_url;
    }

    public void setCat_img_url(String cat_img_url) {
        this.cat_img_url = cat_img_url;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }
}
