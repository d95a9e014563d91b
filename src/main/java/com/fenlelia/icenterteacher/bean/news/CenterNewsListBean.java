/*
 * Declares an int type plus nested static holder types. The nested DataBean has no fields and only
 * scopes ListBean, which holds a creation time, a czrm string and a title.
 */
package com.fenlelia.icenterteacher.bean.news;

public class CenterNewsListBean {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public static class DataBean {

        /**
         * Because it is static nested, an instance is created as new
         * CenterNewsListBean.DataBean.ListBean() without any outer instance, and its strings stay
         * null until set.
         */
        public static class ListBean {
            private String created_at;
            private String czrm;
            private String title;

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getCzrm() {
                return czrm;
            }

            public void setCzrm(String czrm) {
                this.czrm = czrm;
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
