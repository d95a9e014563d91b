/*
 * Receives the outcome of a life-record index request as a bean plus a string.
 */
package com.fenlelia.icenterteacher.view.life_record_parent.impl;

import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordIndexBean;

public interface ILifeRecordIndexView {

    public void reqLifeRecordIndexResult(LifeRecordIndexBean recordIndexBean, String str);


}
