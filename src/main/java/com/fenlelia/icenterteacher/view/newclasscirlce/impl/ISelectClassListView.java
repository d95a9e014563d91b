/*
 * Single callback through which an implementer receives a SelectClassListBean.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.impl;

import com.fenlelia.icenterteacher.bean.newclasscircle.SelectClassListBean;

public interface ISelectClassListView {
    void getSelectClassListView(SelectClassListBean selectClassListBean);

}
