/*
 * Wraps a reply with a code, a message and a DataBean whose list holds OwnListBean.ListBean items.
 * This ListBean is its own nested static class, not the top-level ListBean of the same package.
 * Inside this file the name ListBean resolves to the nested one, which carries cat_id, cat_name,
 * id, image link and name but no inner list.
 */
package com.fenlelia.icenterteacher.bean.poster_utils;

import java.util.List;

public class OwnListBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * list stays null until setList is called, so readers check it before iterating.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    /**
     * Flattens category and item into one record, so each entry repeats its category name rather
     * than being grouped under it.
     */
    public static class ListBean {
        private int cat_id;
        private String cat_name;
        private int id;
        private String img_url;
        private String name;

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
}
