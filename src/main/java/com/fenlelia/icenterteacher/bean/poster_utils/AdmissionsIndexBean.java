/*
 * Wraps a reply whose data holds two lists: category headers as CatListBean and grouped entries as
 * ListBean. Each ListBean carries its own nested ListsBean items.
 */
package com.fenlelia.icenterteacher.bean.poster_utils;

import java.util.List;

public class AdmissionsIndexBean {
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
     * The two lists are independent references. Nothing here matches cat_list entries to list
     * entries by cat_id, and either list may be null.
     */
    public static class DataBean {
        private List<CatListBean> cat_list;
        private List<ListBean> list;

        public List<CatListBean> getCat_list() {
            return cat_list;
        }

        public void setCat_list(List<CatListBean> cat_list) {
            this.cat_list = cat_list;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }
}
