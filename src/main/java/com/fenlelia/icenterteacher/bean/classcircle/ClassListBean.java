/*
 * Models a response with a message, an int type and a data object listing classes. Each class is
 * an int class_id with a class_name string. Entries are read as getData().getList().get(i), and
 * the list returned is the stored one, so edits to it change the bean.
 */
package com.fenlelia.icenterteacher.bean.classcircle;

import java.util.List;

public class ClassListBean {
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


        public static class ListBean {
            /**
             * An int, so an entry missing its id reads as 0, the same as a real 0.
             */
            private int class_id;
            private String class_name;

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public int getClass_id() {
                return class_id;
            }

            public void setClass_id(int class_id) {
                this.class_id = class_id;
            }
        }
    }
}
