/*
 * Wraps a list of named entries, each with an id and two long time values, inside a DataBean
 * inside the outer class. Reading an entry means calling getData, then getList, then indexing, and
 * each step can give null if it was never set.
 */
package com.fenlelia.icenterteacher.bean.home;

import java.util.List;

public class RecipesListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public static class DataBean {
        /**
         * Stays null until setList runs, so a caller that loops over it must check for null rather
         * than expect an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }


        public static class ListBean {
            private String id;
            private String name;
            /**
             * Both time fields are long and default to 0; nothing here checks that time_begin
             * comes before time_over or fixes their unit.
             */
            private long time_begin;
            private long time_over;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public long getTime_begin() {
                return time_begin;
            }

            public void setTime_begin(long time_begin) {
                this.time_begin = time_begin;
            }

            public long getTime_over() {
                return time_over;
            }

            public void setTime_over(long time_over) {
                this.time_over = time_over;
            }
        }
    }
}
