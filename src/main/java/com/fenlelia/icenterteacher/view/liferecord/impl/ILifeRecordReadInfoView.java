/*
 * Callback contract delivering a life record's read info with a status string, and a remind result
 * that carries no status.
 */
package com.fenlelia.icenterteacher.view.liferecord.impl;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordReadInfoBean;

public interface ILifeRecordReadInfoView {
    void reqLifeRecordReadInfoResult(LifeRecordReadInfoBean bean,String status);
    void reqLifeRecordReadRemindResult(BaseBean bean);
}
