/*
 * Single callback through which an implementer receives a SelectStudentsListBean.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.impl;

import com.fenlelia.icenterteacher.bean.newclasscircle.SelectStudentsListBean;

public interface ISelectStudentsListView {
    void getSelectStudentsListView(SelectStudentsListBean selectStudentsListBean);
}
