/*
 * Callbacks through which a growth report view receives the parsed results of four requests: the
 * student list, one student's report details, a report save and a batch send. Each callback
 * receives the result bean together with a String named mUrl.
 */
package com.fenlelia.icenterteacher.view.growreport.impl;

import com.fenlelia.icenterteacher.bean.growreport.BatchSendGrowReportBean;
import com.fenlelia.icenterteacher.bean.growreport.GrowReportSaveBean;
import com.fenlelia.icenterteacher.bean.growreport.GrowReportStudentDetails;
import com.fenlelia.icenterteacher.bean.growreport.GrowReportStudentList;

public interface IGrowReportView {

    /**
     * 请求 展示学生列表部分数据
     */
    void reqStudentListData(GrowReportStudentList studentListBean, String mUrl);

    /**
     * 请求 展示学生部分成长报告数据
     */
    void reqStudentInfoData(GrowReportStudentDetails studentBean, String mUrl);

    /**
     * 请求 保存成长报告
     */
    void reqGrowReportSaveData(GrowReportSaveBean saveBean, String mUrl);

    /**
     * 请求 批量发送 成长报告
     */
    void reqBatchSendGrowReportData(BatchSendGrowReportBean sendBean, String mUrl);

}
