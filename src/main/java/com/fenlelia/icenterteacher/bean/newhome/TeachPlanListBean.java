/*
 * Wraps an int type and a DataBean that bundles three lists: class_list of ClassListBean,
 * type_list of TeachPlanTypeBean and lesson_paln_msg of TeachPlanMessageBean. The lists are
 * independent, nothing here links a message to a type or a class, and each is null until set.
 */
package com.fenlelia.icenterteacher.bean.newhome;

import java.util.List;

public class TeachPlanListBean {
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
        private List<ClassListBean> class_list;
        private List<TeachPlanTypeBean> type_list;
        /**
         * getLesson_paln_msg and setLesson_paln_msg use this exact field name, so callers must
         * write it as it stands.
         */
        private List<TeachPlanMessageBean> lesson_paln_msg;

        public List<ClassListBean> getClass_list() {
            return class_list;
        }

        public void setClass_list(List<ClassListBean> class_list) {
            this.class_list = class_list;
        }

        public List<TeachPlanTypeBean> getType_list() {
            return type_list;
        }

        public void setType_list(List<TeachPlanTypeBean> type_list) {
            this.type_list = type_list;
        }

        public List<TeachPlanMessageBean> getLesson_paln_msg() {
            return lesson_paln_msg;
        }

        public void setLesson_paln_msg(List<TeachPlanMessageBean> lesson_paln_msg) {
            this.lesson_paln_msg = lesson_paln_msg;
        }
    }
}
