/*
 * Models a response whose data object carries history_list, a list of plain strings. The getter
 * returns the stored list, so edits made through it change the bean.
 */
package com.fenlelia.icenterteacher.bean.enrollingpublicity;

import java.util.List;

public class EnrollingPublicitySearchHistoryBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<String> history_list;

        public List<String> getHistory_list() {
            return history_list;
        }

        public void setHistory_list(List<String> history_list) {
            this.history_list = history_list;
        }
    }
}
