/*
 * Wraps an int type and a DataBean whose list holds ClassAttendBean rows. Callers reach the rows
 * through getData and then getList, and each is null until set.
 */
package com.fenlelia.icenterteacher.bean.newhome;

import java.util.List;

public class ClassAttendDetailBean {
    private DataBean data;
    private int type;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class DataBean {
        /**
         * Left null, not empty, when setList is never called.
         */
        private List<ClassAttendBean> list;

        public List<ClassAttendBean> getList() {
            return list;
        }

        public void setList(List<ClassAttendBean> list) {
            this.list = list;
        }
    }
}
