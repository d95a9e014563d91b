/*
 * Callback contract for a life-record form screen: three calls deliver parts of the record's core
 * info as separate bean types, and a fourth reports a save, each with a status string.
 */
package com.fenlelia.icenterteacher.view.liferecord.impl;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordInfoBean1;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordInfoBean2;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordInfoBean3;

public interface ILifeRecordFormView {

    void reqLifeRecordCoreInfo1Result(LifeRecordInfoBean1 data,String status);
    void reqLifeRecordCoreInfo2Result(LifeRecordInfoBean2 data,String status);
    void reqLifeRecordCoreInfo3Result(LifeRecordInfoBean3 data,String status);
    void reqLifeRecordCoreSaveResult(BaseBean data, String status);
}
