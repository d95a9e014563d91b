/*
 * Holds read statistics for a notice: a DataBean with read and unread totals and two lists of
 * ReadUnreadArrBean entries. Each entry has a p_img, a p_name, a read_time and a text. Unlike most
 * other holders in this package it has no type field, only data. The totals and the lists are
 * filled separately, and nothing here checks that read_count equals the size of read_arr.
 */
package com.fenlelia.icenterteacher.bean.home;

import java.util.List;

public class NoticeStatisticsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int read_count;
        private int unread_count;
        /**
         * Both lists share one element type, so the same entry object could be placed in either;
         * each stays null until set.
         */
        private List<ReadUnreadArrBean> read_arr;
        private List<ReadUnreadArrBean> unread_arr;

        public int getRead_count() {
            return read_count;
        }

        public void setRead_count(int read_count) {
            this.read_count = read_count;
        }

        public int getUnread_count() {
            return unread_count;
        }

        public void setUnread_count(int unread_count) {
            this.unread_count = unread_count;
        }

        public List<ReadUnreadArrBean> getRead_arr() {
            return read_arr;
        }

        public void setRead_arr(List<ReadUnreadArrBean> read_arr) {
            this.read_arr = read_arr;
        }

        public List<ReadUnreadArrBean> getUnread_arr() {
            return unread_arr;
        }

        public void setUnread_arr(List<ReadUnreadArrBean> unread_arr) {
            this.unread_arr = unread_arr;
        }

        public static class ReadUnreadArrBean {
            private String p_img;
            private String p_name;
            /**
             * A long defaulting to 0; it is read and written unchanged, with no format or unit
             * applied here.
             */
            private long read_time;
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

            public long getRead_time() {
                return read_time;
            }

            public void setRead_time(long read_time) {
                this.read_time = read_time;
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
