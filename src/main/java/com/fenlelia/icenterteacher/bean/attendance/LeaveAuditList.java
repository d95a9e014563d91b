/*
 * Models a response whose data lists entries. Each entry has an int id, the strings back_time,
 * date, name and reason, and an int state. Entries are reached as getData().getList().get(i), and
 * each level may be null if it was never set. The entry shape matches the attendance list entries,
 * except that it adds the int id and has no czr field.
 */
package com.fenlelia.icenterteacher.bean.attendance;

import java.util.List;

public class LeaveAuditList {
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
         * The getter returns this same list object, so removing an entry after handling it changes
         * what later getList calls return.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * An int, so a missing id and an id of 0 look the same.
             */
            private int id;
            private String back_time;
            private String date;
            private String name;
            private String reason;
            /**
             * Also defaults to 0 when unset.
             */
            private int state;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getBack_time() {
                return back_time;
            }

            public void setBack_time(String back_time) {
                this.back_time = back_time;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }
        }
    }
}
