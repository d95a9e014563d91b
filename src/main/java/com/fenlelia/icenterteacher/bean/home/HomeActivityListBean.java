/*
 * Holds a list of activity entries together with a message string and an int type. The outer
 * object owns a DataBean whose only field is a list of ListBean entries. Each entry bundles an id,
 * a name, an int state, a banner image string, an up_title and down_title pair, and a url. All
 * members are plain field accessors, so reads return exactly what was last set and nothing is
 * validated or copied.
 */
package com.fenlelia.icenterteacher.bean.home;

import java.util.List;

public class HomeActivityListBean {
    private DataBean data;
    /**
     * Sits beside type as a separate field; no code here ties the text to the type value.
     */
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }


        public static class ListBean {
            private String banner_img;
            private String down_title;
            private int id;
            private String name;
            /**
             * An int with default 0. No values are defined or checked here, so the meaning of each
             * number lives with whatever sets and reads it.
             */
            private int state;
            private String up_title;
            private String url;

            public String getBanner_img() {
                return banner_img;
            }

            public void setBanner_img(String banner_img) {
                this.banner_img = banner_img;
            }

            public String getDown_title() {
                return down_title;
            }

            public void setDown_title(String down_title) {
                this.down_title = down_title;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getUp_title() {
                return up_title;
            }

            public void setUp_title(String up_title) {
                this.up_title = up_title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
