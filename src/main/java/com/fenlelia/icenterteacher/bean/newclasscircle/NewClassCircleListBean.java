/*
 * Wraps one DataBean that groups a list of ClassCircleItemBean entries, a UserCountBean and a
 * class name. Callers reach these through getData and then the nested getters, and any of them
 * returns null if it was never set.
 */
package com.fenlelia.icenterteacher.bean.newclasscircle;

import java.util.List;

public class NewClassCircleListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stays null until setList is called, because no empty list is created here.
         */
        private List<ClassCircleItemBean> list;
        private UserCountBean user_count;
        private String class_name;

        public List<ClassCircleItemBean> getList() {
            return list;
        }

        public void setList(List<ClassCircleItemBean> list) {
            this.list = list;
        }

        public UserCountBean getUser_count() {
            return user_count;
        }

        public void setUser_count(UserCountBean user_count) {
            this.user_count = user_count;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }
    }
}
