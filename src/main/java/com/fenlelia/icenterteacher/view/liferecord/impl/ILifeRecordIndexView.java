/*
 * Callback contract for a life-record index screen: one call delivers the index data, and three
 * report the modify, create and delete results, each with a status string.
 */
package com.fenlelia.icenterteacher.view.liferecord.impl;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordIndexBean;

public interface ILifeRecordIndexView {

    void reqLifeRecordIndexData(LifeRecordIndexBean bean,String status);
    void reqModifyLifeRecordDate(BaseBean bean,String status);
    void reqCreateLifeRecordData(BaseBean bean,String status);
    void reqDeleteLifeRecordData(BaseBean bean,String status);

}
