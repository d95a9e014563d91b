/*
 * Groups three lists for one response: ClassListBean classes, TeachPlanTypeBean types and
 * TeachPlanMessageBean messages. Each getter returns the stored list itself, so edits made through
 * it change this bean.
 */
package com.fenlelia.icenterteacher.bean.newhome;

import java.util.List;

public class DataBean10 {
    /**
     * All three list fields stay null until set, so callers must check before iterating.
     */
    private List<ClassListBean> class_list;

    private List<TeachPlanTypeBean> type_list;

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
