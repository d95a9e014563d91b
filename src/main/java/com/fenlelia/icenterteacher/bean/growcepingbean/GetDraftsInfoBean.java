/*
 * Holds a single ListBean, not a list, under the field named list; that inner bean carries date,
 * drafts, drafts_id, type and url. Only the inner ListBean implements Serializable, so it can be
 * serialized on its own, apart from the outer object.
 */
package com.fenlelia.icenterteacher.bean.growcepingbean;

import java.io.Serializable;

public class GetDraftsInfoBean {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }


    public static class ListBean implements Serializable {
        /**
         * A String here, while SingleCePingPageListBean's ResultBean keeps its date as a long, so
         * the two can't be compared directly.
         */
        private String date;
        private String drafts;
        private int drafts_id;
        private int type;
        private String url;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDrafts() {
            return drafts;
        }

        public void setDrafts(String drafts) {
            this.drafts = drafts;
        }

        public int getDrafts_id() {
            return drafts_id;
        }

        public void setDrafts_id(int drafts_id) {
            this.drafts_id = drafts_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
