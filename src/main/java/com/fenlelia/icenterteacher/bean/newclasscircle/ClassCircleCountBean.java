/*
 * Holds a data object with two int counters, hub and hub_zan. getData is null until set, and
 * either count reads 0 when unset.
 */
package com.fenlelia.icenterteacher.bean.newclasscircle;

public class ClassCircleCountBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Plain ints with no bounds check, so negative values are accepted as set.
         */
        private int hub;
        private int hub_zan;

        public int getHub() {
            return hub;
        }

        public void setHub(int hub) {
            this.hub = hub;
        }

        public int getHub_zan() {
            return hub_zan;
        }

        public void setHub_zan(int hub_zan) {
            this.hub_zan = hub_zan;
        }
    }
}
