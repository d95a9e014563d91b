/*
 * Wraps a message, an int type and a data object whose list holds class entries with an int
 * class_id, an int is_major and a name. Both data and its list are null until set, so a reader
 * guards each step before iterating.
 */
package com.fenlelia.icenterteacher.bean.mine;

import java.util.List;

public class AllClassBean {
    private DataBean data;
    private String message;
    private int type;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Uses class_id where ClassBean names the matching field id. The two are distinct types,
         * and nothing here converts one into the other.
         */
        public static class ListBean {
            private int class_id;
            /**
             * An int, not a boolean; unset reads 0.
             */
            private int is_major;
            private String name;

            public int getClass_id() {
                return class_id;
            }

            public void setClass_id(int class_id) {
                this.class_id = class_id;
            }

            public int getIs_major() {
                return is_major;
            }

            public void setIs_major(int is_major) {
                this.is_major = is_major;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
