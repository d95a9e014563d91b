/*
 * Callback contract of three methods: the first takes a CreatePotentialStdFormBean, and the other
 * two take a BaseBean; each also receives a String type.
 */
package com.fenlelia.icenterteacher.view.potentialstd.impl;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.potentialstd.CreatePotentialStdFormBean;

/**
 * 招生管理view接口
 */
public interface ICreatePotentialStdInfoView {
    void reqCreatePotentialStdInfoData(CreatePotentialStdFormBean createPotentialStdFormBean, String type);

    void reqSavePotentialStdInfoData(BaseBean bean, String type);

    void reqDeletePotentialStdInfoData(BaseBean bean, String type);
}
