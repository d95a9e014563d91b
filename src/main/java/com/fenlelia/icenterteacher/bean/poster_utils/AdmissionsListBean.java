/*
 * Wraps a reply whose data holds one flat list of ListBean1 items, each with its own cat_id, id,
 * image link and name.
 */
package com.fenlelia.icenterteacher.bean.poster_utils;

import java.util.List;

public class AdmissionsListBean {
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
     * The list is returned as the same object passed to setList, with no copy, so edits show
     * through both. It is null until set.
     */
    public static class DataBean {
        private List<ListBean1> list;

        public List<ListBean1> getList() {
            return list;
        }

        public void setList(List<ListBean1> list) {
            this.list = list;
        }
    }
}
