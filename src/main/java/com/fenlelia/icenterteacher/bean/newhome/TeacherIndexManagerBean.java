/*
 * Holds a message, an int type and a DataBean that pairs a domain string with a single ListBean
 * object. Callers go through getData, then getDomain or getList.
 */
package com.fenlelia.icenterteacher.bean.newhome;

public class TeacherIndexManagerBean {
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
        private String domain;
        /**
         * Despite its name, list holds one ListBean, not a collection, and it is null until
         * setList runs.
         */
        private ListBean list;

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }
    }
}
