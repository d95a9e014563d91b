/*
 * Callback contract for three separate info requests. Each result method delivers its own bean
 * type plus a string, so an implementer handles the three responses independently.
 */
package com.fenlelia.icenterteacher.view.life_record_parent.impl;

import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordInfoBean1;
import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordInfoBean2;
import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordInfoBean3;

public interface ILifeRecordInfoView {

    public void reqLifeRecordInfo1Result(LifeRecordInfoBean1 recordInfoBean1, String str);

    public void reqLifeRecordInfo2Result(LifeRecordInfoBean2 recordInfoBean2, String str);

    public void reqLifeRecordInfo3Result(LifeRecordInfoBean3 recordInfoBean3, String str);

}
