/*
 * Models a response whose data object wraps a list of entries. Each entry has an int count and
 * string id, status and title. The outer bean, DataBean and ListBean nest in the same order the
 * values are reached: data, then list, then one entry.
 */
package com.fenlelia.icenterteacher.bean;

import java.util.List;

public class XiaoFenZiActivityBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public static class DataBean {
        /**
         * Null until set. getList hands back the stored reference itself, so edits made through it
         * change this bean.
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
             * An int, so a missing count reads as 0 and looks the same as a real 0.
             */
            private int count;
            private String id;
            private String status;
            private String title;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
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
