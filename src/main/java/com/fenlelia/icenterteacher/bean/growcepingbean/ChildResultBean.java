package com.fenlelia.icenterteacher.bean.growcepingbean;

public class ChildResultBean {
    private Object gt_id;
    private Object /*?Integer | int*/ resultStatus;
    private Object /*?? | int*/ studentId;
    private Object /*?? | String*/ studentName;

    public Object getGt_id() {
        return gt_id;
    }

    public void setGt_id(Object gt_id) {
        this.gt_id = gt_id;
    }

    public Object /*?Integer | int*/ getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(Object /*?Integer | int*/ resultStatus) {
        this.resultStatus = resultStatus;
    }

    public Object /*?? | int*/ getStudentId() {
        return studentId;
    }

    public void setStudentId(Object /*?? | int*/ studentId) {
        this.studentId = studentId;
    }

    public Object /*?? | String*/ getStudentName() {
        return studentName;
    }

    public void setStudentName(Object /*?? | String*/ studentName) {
        this.studentName = studentName;
    }
}
