/*
 * Wraps a DataBean that holds the int is_zan and a list of DataZanBean entries in zan_arr; read it
 * through getData, which returns null until setData is called.
 */
package com.fenlelia.icenterteacher.bean.newclasscircle;

import java.util.List;

public class PraiseResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int is_zan;
        /**
         * Null until setZan_arr is called.
         */
        private List<DataZanBean> zan_arr;

        public int getIs_zan() {
            return is_zan;
        }

        public void setIs_zan(int is_zan) {
            this.is_zan = is_zan;
        }

        public List<DataZanBean> getZan_arr() {
            return zan_arr;
        }

        public void setZan_arr(List<DataZanBean> zan_arr) {
            this.zan_arr = zan_arr;
        }
    }
}
