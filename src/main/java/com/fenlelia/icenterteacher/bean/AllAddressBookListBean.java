/*
 * Holds a class_list of classes, each with a name and a chart_list of entries that each wrap one
 * chart string. Unlike the other response beans here, it has no message or type field.
 */
package com.fenlelia.icenterteacher.bean;

import java.util.List;

public class AllAddressBookListBean {
    private List<ClassListBean> class_list;

    public List<ClassListBean> getClass_list() {
        return class_list;
    }

    public void setClass_list(List<ClassListBean> class_list) {
        this.class_list = class_list;
    }

    public static class ClassListBean {
        private String class_name;
        private List<ChartListBean> chart_list;

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public List<ChartListBean> getChart_list() {
            return chart_list;
        }

        public void setChart_list(List<ChartListBean> chart_list) {
            this.chart_list = chart_list;
        }

        /**
         * A one-field wrapper: each list entry holds one chart string, null until set.
         */
        public static class ChartListBean {
            private String chart;

            public String getChart() {
                return chart;
            }

            public void setChart(String chart) {
                this.chart = chart;
            }
        }
    }
}
