/*
 * Models a three-level nested result: a message and int type at the top, a data object holding a
 * list of groups, and in each group a class_name plus a list of entries with chart and name
 * strings. A reader walks getData, then getList, then each group's getUser_list. Any level left
 * unset is null rather than an empty list, so each step needs a null check before iterating.
 */
package com.fenlelia.icenterteacher.bean.mine;

import java.util.List;

public class AddressBookBean {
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


    /**
     * Wraps only the group list; a null data and a null list both leave the caller with no groups
     * to walk.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }


        /**
         * One group: its class_name string and the entries under it. The entries keep no link back
         * to this group.
         */
        public static class ListBean {
            private String class_name;
            private List<UserListBean> user_list;

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public List<UserListBean> getUser_list() {
                return user_list;
            }

            public void setUser_list(List<UserListBean> user_list) {
                this.user_list = user_list;
            }


            /**
             * Both fields are plain strings with no parsing or checks; an entry that needs its
             * group's class_name must have it passed alongside.
             */
            public static class UserListBean {
                private String chart;
                private String name;

                public String getChart() {
                    return chart;
                }

                public void setChart(String chart) {
                    this.chart = chart;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
