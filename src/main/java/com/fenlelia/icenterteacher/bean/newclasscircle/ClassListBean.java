/*
 * Wraps a data object holding a list of ClassBean entries. Both data and the list are null until
 * set, so a reader guards each step before iterating.
 */
package com.fenlelia.icenterteacher.bean.newclasscircle;

import java.util.List;

public class ClassListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ClassBean> list;

        public List<ClassBean> getList() {
            return list;
        }

        public void setList(List<ClassBean> list) {
            this.list = list;
        }
    }
}
