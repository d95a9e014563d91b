/*
 * Wraps a details response of code, message and data whose list holds CheckDetailsItemBean
 * entries. The outer bean, DataBean and the item type all implement Serializable, so the whole
 * response can be serialized in one piece; a non-Serializable field added at any level would break
 * that.
 */
package com.fenlelia.icenterteacher.bean.schoolcheck;

import java.io.Serializable;
import java.util.List;

public class CheckDetailsBean implements Serializable {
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

    public static class DataBean implements Serializable {
        private List<CheckDetailsItemBean> list;

        public List<CheckDetailsItemBean> getList() {
            return list;
        }

        public void setList(List<CheckDetailsItemBean> list) {
            this.list = list;
        }
    }
}
