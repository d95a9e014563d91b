/*
 * Carries an int code, a message and a DataBean that holds two lists of ReadUnreadArrBean entries,
 * with an int count beside each list. The class stores values through plain getters and setters
 * and computes nothing.
 */
package com.fenlelia.icenterteacher.bean.liferecord;

import java.util.List;

public class LifeRecordReadInfoBean {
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

    public static class DataBean {
        /**
         * The counts are set apart from the lists, and nothing here keeps each count equal to its
         * list size; if read_arr holds 3 entries, read_count still reads 0 until setRead_count
         * runs.
         */
        private List<ReadUnreadArrBean> read_arr;
        private int read_count;
        private List<ReadUnreadArrBean> unread_arr;
        private int unread_count;

        public List<ReadUnreadArrBean> getRead_arr() {
            return read_arr;
        }

        public void setRead_arr(List<ReadUnreadArrBean> read_arr) {
            this.read_arr = read_arr;
        }

        public int getRead_count() {
            return read_count;
        }

        public void setRead_count(int read_count) {
            this.read_count = read_count;
        }

        public List<ReadUnreadArrBean> getUnread_arr() {
            return unread_arr;
        }

        public void setUnread_arr(List<ReadUnreadArrBean> unread_arr) {
            this.unread_arr = unread_arr;
        }

        public int getUnread_count() {
            return unread_count;
        }

        public void setUnread_count(int unread_count) {
            this.unread_count = unread_count;
        }

        /**
         * One type serves both lists, so an entry looks the same whether it sits in read_arr or
         * unread_arr; only the list that holds it tells them apart.
         */
        public static class ReadUnreadArrBean {
            private String p_img;
            private String p_name;
            private String text;

            public String getP_img() {
                return p_img;
            }

            public void setP_img(String p_img) {
                this.p_img = p_img;
            }

            public String getP_name() {
                return p_name;
            }

            public void setP_name(String p_name) {
                this.p_name = p_name;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
