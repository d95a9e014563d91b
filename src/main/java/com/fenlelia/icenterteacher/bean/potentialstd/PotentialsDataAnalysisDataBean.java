/*
 * Gathers analysis results: one count group and three breakdowns, source, follow-up and important,
 * each given as a list of rows plus a separate total. Each total type subclasses its list's
 * element type and returns item type 2, so a total can be added to its list as a row and still be
 * told apart.
 */
package com.fenlelia.icenterteacher.bean.potentialstd;

import java.util.List;

public class PotentialsDataAnalysisDataBean {

    private PotentialsCountArrBean count_arr;
    private List<SourseBean> sourse_list;
    /**
     * Held apart from sourse_list; nothing here adds it to the list, so code wanting a total row
     * must add it itself.
     */
    private SourseTotalBean sourse_total;
    private FollowUpTotalBean follow_up_total;
    /**
     * Getters return the stored lists themselves, so adding a total row to one changes what every
     * later caller sees.
     */
    private List<FollowUpBean> follow_up_list;
    private List<ImportantBean> important_list;
    private ImportantTotalBean important_total;

    public PotentialsCountArrBean getCount_arr() {
        return count_arr;
    }

    public void setCount_arr(PotentialsCountArrBean count_arr) {
        this.count_arr = count_arr;
    }

    public List<SourseBean> getSourse_list() {
        return sourse_list;
    }

    public void setSourse_list(List<SourseBean> sourse_list) {
        this.sourse_list = sourse_list;
    }

    public SourseTotalBean getSourse_total() {
        return sourse_total;
    }

    public void setSourse_total(SourseTotalBean sourse_total) {
        this.sourse_total = sourse_total;
    }

    public List<FollowUpBean> getFollow_up_list() {
        return follow_up_list;
    }

    public void setFollow_up_list(List<FollowUpBean> follow_up_list) {
        this.follow_up_list = follow_up_list;
    }

    public FollowUpTotalBean getFollow_up_total() {
        return follow_up_total;
    }

    public void setFollow_up_total(FollowUpTotalBean follow_up_total) {
        this.follow_up_total = follow_up_total;
    }

    public List<ImportantBean> getImportant_list() {
        return important_list;
    }

    public void setImportant_list(List<ImportantBean> important_list) {
        this.important_list = important_list;
    }

    public ImportantTotalBean getImportant_total() {
        return important_total;
    }

    public void setImportant_total(ImportantTotalBean important_total) {
        this.important_total = important_total;
    }
}
