/*
 * Holds a calendar-style listing as plain mutable objects. The outer holder has an int type and a
 * DataBean, which carries a list of ListBean entries plus a url_header string. Nothing here
 * fetches, parses or checks values: callers set fields and read them back through the accessors.
 * Object fields stay null until set.
 */
package com.fenlelia.icenterteacher.bean.home;

import java.util.List;

public class CalendarListBean {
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
        private List<ListBean> list;
        /**
         * Kept apart from each entry's file_url; no code here joins the two strings.
         */
        private String url_header;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getUrl_header() {
            return url_header;
        }

        public void setUrl_header(String url_header) {
            this.url_header = url_header;
        }


        public static class ListBean {
            /**
             * Held as a String, not a number, so any date handling is left to the caller.
             */
            private String created_at;
            private String file_url;
            private String title;

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getFile_url() {
                return file_url;
            }

            public void setFile_url(String file_url) {
                this.file_url = file_url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
