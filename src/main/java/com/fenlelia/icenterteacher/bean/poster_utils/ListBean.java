/*
 * Groups a category id and name with a list of ListsBean items, all kept as plain fields.
 */
package com.fenlelia.icenterteacher.bean.poster_utils;

import java.util.List;

public class ListBean {
    private int cat_id;
    private String cat_name;
    /**
     * Each ListsBean item has its own cat_id, and nothing here checks that it equals this group's
     * cat_id. The list is null until set.
     */
    private List<ListsBean> lists;

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }
}
