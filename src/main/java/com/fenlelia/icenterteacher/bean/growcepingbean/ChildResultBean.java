/*
 * Holds one student's entry: gt_id, resultStatus, studentId and studentName. SelectChildResultBean
 * stores these and matches them by studentId only, so two entries with the same studentId but
 * different gt_id count as the same for its lookups and removals.
 */
package com.fenlelia.icenterteacher.bean.growcepingbean;

import java.io.Serializable;

public class ChildResultBean implements Serializable {
    private int gt_id;
    private int resultStatus;
    private int studentId;
    private String studentName;

    public int getGt_id() {
        return gt_id;
    }

    public void setGt_id(int gt_id) {
        this.gt_id = gt_id;
    }

    public int getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(int resultStatus) {
        this.resultStatus = resultStatus;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
