/*
 * Holds a list of child records. The outer object pairs an int type with a DataBean whose only
 * content is a list of ListBean entries, each with an image URL, a name and two int ids. Every
 * accessor is a plain field read or write, so the list reference handed to setList is the same one
 * getList returns.
 */
package com.fenlelia.icenterteacher.bean.home;

import java.util.List;

public class ChildArchivesListBean {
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
            private String img_url;
            private String name;
            /**
             * Both ids are int and default to 0 when never set, which cannot be told apart from a
             * real 0.
             */
            private int parent_account_id;
            private int sid;

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getParent_account_id() {
                return parent_account_id;
            }

            public void setParent_account_id(int parent_account_id) {
                this.parent_account_id = parent_account_id;
            }

            public int getSid() {
                return sid;
            }

            public void setSid(int sid) {
                this.sid = sid;
            }
        }
    }
}
