/*
 * Models a response whose data object carries two lists. data_list holds items of the same type
 * the four-list publicity bean uses, and suggest_list holds plain strings.
 */
package com.fenlelia.icenterteacher.bean.enrollingpublicity;

import java.util.List;

public class EnrollingPublicitySearchResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<EnrollingPublicityItemBean> data_list;
        /**
         * Independent of data_list; either one can be null or empty without the other being so.
         */
        private List<String> suggest_list;

        public List<EnrollingPublicityItemBean> getData_list() {
            return data_list;
        }

        public void setData_list(List<EnrollingPublicityItemBean> data_list) {
            this.data_list = data_list;
        }

        public List<String> getSuggest_list() {
            return suggest_list;
        }

        public void setSuggest_list(List<String> suggest_list) {
            this.suggest_list = suggest_list;
        }
    }
}
