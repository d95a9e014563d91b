/*
 * Callback contract delivering the student list and the result of a batch send, each with a status
 * string.
 */
package com.fenlelia.icenterteacher.view.liferecord.impl;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordStudentList;

public interface ILifeRecordStudentsView {
    void reqStudentListData(LifeRecordStudentList studentList,String status);
    void reqBatchSendLifeRecordData(BaseBean bean, String status);
}
