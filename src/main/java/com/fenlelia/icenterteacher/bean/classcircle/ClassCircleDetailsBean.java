/*
 * Models a response with a message, an int type and a data object whose list field holds a single
 * post rather than a list.
 */
package com.fenlelia.icenterteacher.bean.classcircle;

public class ClassCircleDetailsBean {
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
        /**
         * Typed as the nested ListBean, which adds nothing to the list-entry class it extends. Any
         * field added to that parent therefore shows up here too.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }


        /** A post, as the class circle list gives it. */
        public static class ListBean extends ClassCircleListBean.DataBean.ListBean {
        }
    }
}
