/*
 * Models a response whose data has an int dayType and a list of entries. Each entry holds the
 * strings back_time, czr, date, name and reason, plus an int state. Reading an entry means calling
 * getData().getList().get(i), and null is possible at both the data and the list level. All values
 * are stored as given, and no field is derived from another.
 */
package com.fenlelia.icenterteacher.bean.attendance;

import java.util.List;

public class AttendanceListBean {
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
         * Sits beside the list rather than inside each entry, so one value applies to the whole
         * list. A missing value reads as 0.
         */
        private int dayType;
        private List<ListBean> list;

        public int getDayType() {
            return dayType;
        }

        public void setDayType(int dayType) {
            this.dayType = dayType;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }


        public static class ListBean {
            /**
             * These five fields are raw strings; any date or time handling is left to the code
             * that reads them.
             */
            private String back_time;
            private String czr;
            private String date;
            private String name;
            private String reason;
            /**
             * Defaults to 0 when never set.
             */
            private int state;

            public String getBack_time() {
                return back_time;
            }

            public void setBack_time(String back_time) {
                this.back_time = back_time;
            }

            public String getCzr() {
                return czr;
            }

            public void setCzr(String czr) {
                this.czr = czr;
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
