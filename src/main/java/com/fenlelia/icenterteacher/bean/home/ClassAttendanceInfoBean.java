/*
 * Holds one class's attendance breakdown: a DataBean with a CountBean of four int totals and four
 * name lists, one per total, named cq, qj, wcq and ycq. The counts and the lists are separate
 * fields, and nothing here keeps a count equal to the size of its list, so a caller that needs
 * both must read both. Each list element is its own class holding only a name. These classes share
 * a shape but are distinct types, so a List<CqListBean> cannot be stored in qj_list.
 */
package com.fenlelia.icenterteacher.bean.home;

import java.util.List;

public class ClassAttendanceInfoBean {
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
        /**
         * Null until set, so check getCount() for null before reaching the totals.
         */
        private CountBean count;
        /**
         * Each of the four lists stays null, not empty, until its setter runs, and the setter
         * stores the list reference as given.
         */
        private List<CqListBean> cq_list;
        private List<QjListBean> qj_list;
        private List<WcqListBean> wcq_list;
        private List<YcqListBean> ycq_list;

        public CountBean getCount() {
            return count;
        }

        public void setCount(CountBean count) {
            this.count = count;
        }

        public List<CqListBean> getCq_list() {
            return cq_list;
        }

        public void setCq_list(List<CqListBean> cq_list) {
            this.cq_list = cq_list;
        }

        public List<QjListBean> getQj_list() {
            return qj_list;
        }

        public void setQj_list(List<QjListBean> qj_list) {
            this.qj_list = qj_list;
        }

        public List<WcqListBean> getWcq_list() {
            return wcq_list;
        }

        public void setWcq_list(List<WcqListBean> wcq_list) {
            this.wcq_list = wcq_list;
        }

        public List<YcqListBean> getYcq_list() {
            return ycq_list;
        }

        public void setYcq_list(List<YcqListBean> ycq_list) {
            this.ycq_list = ycq_list;
        }

        public static class CountBean {
            /**
             * Plain int totals with 0 as the default; no sum or cross-check is done here.
             */
            private int ycq;
            private int cq;
            private int qj;
            private int wcq;

            public int getYcq() {
                return ycq;
            }

            public void setYcq(int ycq) {
                this.ycq = ycq;
            }

            public int getCq() {
                return cq;
            }

            public void setCq(int cq) {
                this.cq = cq;
            }

            public int getQj() {
                return qj;
            }

            public void setQj(int qj) {
                this.qj = qj;
            }

            public int getWcq() {
                return wcq;
            }

            public void setWcq(int wcq) {
                this.wcq = wcq;
            }
        }

        /**
         * Giving each list its own element type keeps the four lists type-distinct even though
         * each element holds just a name.
         */
        public static class CqListBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class QjListBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class WcqListBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Same single-name shape as the other three element classes.
         */
        public static class YcqListBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
