/*
 * Screen callbacks for child and class lists: loading on and off, results for listing all children
 * or all classes, and results of switching the current child or class, each with a message code.
 */
package com.fenlelia.icenterteacher.view.mine.impl;

import com.fenlelia.icenterteacher.bean.mine.AllChildBean;
import com.fenlelia.icenterteacher.bean.mine.AllClassBean;
import com.fenlelia.icenterteacher.bean.mine.SwitchCurrentChildBean;
import com.fenlelia.icenterteacher.bean.mine.SwitchCurrentClassBean;

public interface IAllChildView {
    void showLoading();
    void closeLoading();
    void getAllChildView(AllChildBean addressBookBean);
    void getAllClassView(AllClassBean allClassBean);
    void switchChildView(SwitchCurrentChildBean switchCurrentChildBean,String msgCode);
    void switchClassView(SwitchCurrentClassBean switchCurrentClassBean,String msgCode);
}
