/*
 * Holds a list of per-class attendance rows. The outer object carries an int type and a DataBean,
 * whose list holds ListBean entries with a class_id, a name and two int tallies, cq and ycq.
 * Accessors only read and write fields; nothing here computes one tally from the other.
 */
package com.fenlelia.icenterteacher.bean.home;

import java.util.List;

public class ClassAttendanceListBean {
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
            private int class_id;
            /**
             * Both tallies are raw ints defaulting to 0, and no ratio or difference is derived
             * here. A caller dividing one by the other must guard against a zero divisor.
             */
            private int cq;
            private String name;
            private int ycq;

            public int getClass_id() {
                return class_id;
            }

            public void setClass_id(int class_id) {
                this.class_id = class_id;
            }

            public int getCq() {
                return cq;
            }

            public void setCq(int cq) {
                this.cq = cq;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getYcq() {
                return ycq;
            }

            public void setYcq(int ycq) {
                this.ycq = ycq;
            }
        }
    }
}
