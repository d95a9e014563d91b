/*
 * Wraps a response of code, message and data, where data holds a list of CheckCateGoryItemBean.
 * Neither level implements Serializable, and both data and its list stay null until set, so
 * readers check both before iterating.
 */
package com.fenlelia.icenterteacher.bean.schoolcheck;

import java.util.List;

public class CheckCateGoryBean {
    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        private List<CheckCateGoryItemBean> list;

        public List<CheckCateGoryItemBean> getList() {
            return list;
        }

        public void setList(List<CheckCateGoryItemBean> list) {
            this.list = list;
        }
    }
}
