/*
 * Holds a list of messages. The outer object has an int type and a DataBean whose list carries
 * ListBean entries. Each entry has a title, a message text, a data_id with its data_info, a
 * created_at time and its own type. Accessors only store and return fields.
 */
package com.fenlelia.icenterteacher.bean.home;

import java.util.List;

public class MessageListBean {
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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }


        public static class ListBean {
            /**
             * A long, unlike the String created_at in CalendarListBean. No unit is applied here,
             * so a caller formatting it must know what the sender used.
             */
            private long created_at;
            private int data_id;
            private String data_info;
            private String message;
            private String title;
            /**
             * A String, separate from and of a different kind than the outer int type, so the two
             * cannot be compared directly.
             */
            private String type;

            public long getCreated_at() {
                return created_at;
            }

            public void setCreated_at(long created_at) {
                this.created_at = created_at;
            }

            public int getData_id() {
                return data_id;
            }

            public void setData_id(int data_id) {
                this.data_id = data_id;
            }

            public String getData_info() {
                return data_info;
            }

            public void setData_info(String data_info) {
                this.data_info = data_info;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
