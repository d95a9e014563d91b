/*
 * Models a response whose data object groups items into four lists: jieqi, jieri, jiating and
 * xiaoyuan. All four share the same item type, so code that shows one list can show any of the
 * four.
 */
package com.fenlelia.icenterteacher.bean.enrollingpublicity;

import java.util.List;

public class EnrollingPublicityBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each list is null until set, independently of the others. An absent group and an empty
         * group differ, so callers check for null before calling size.
         */
        private List<EnrollingPublicityItemBean> jieqi;
        private List<EnrollingPublicityItemBean> jieri;
        private List<EnrollingPublicityItemBean> jiating;
        private List<EnrollingPublicityItemBean> xiaoyuan;

        public List<EnrollingPublicityItemBean> getJieqi() {
            return jieqi;
        }

        public void setJieqi(List<EnrollingPublicityItemBean> jieqi) {
            this.jieqi = jieqi;
        }

        public List<EnrollingPublicityItemBean> getJieri() {
            return jieri;
        }

        public void setJieri(List<EnrollingPublicityItemBean> jieri) {
            this.jieri = jieri;
        }

        public List<EnrollingPublicityItemBean> getJiating() {
            return jiating;
        }

        public void setJiating(List<EnrollingPublicityItemBean> jiating) {
            this.jiating = jiating;
        }

        public List<EnrollingPublicityItemBean> getXiaoyuan() {
            return xiaoyuan;
        }

        public void setXiaoyuan(List<EnrollingPublicityItemBean> xiaoyuan) {
            this.xiaoyuan = xiaoyuan;
        }
    }
}
