/*
 * Callback contract of three methods that differ only in the element type of the list they receive
 * (SourseBean, FollowUpBean or ImportantBean), each with a String netMessageWhat.
 */
package com.fenlelia.icenterteacher.view.potentialstd.impl;

import com.fenlelia.icenterteacher.bean.potentialstd.FollowUpBean;
import com.fenlelia.icenterteacher.bean.potentialstd.ImportantBean;
import com.fenlelia.icenterteacher.bean.potentialstd.SourseBean;

import java.util.List;

public interface IPstdDataTableView {
    void sortResult(List<SourseBean> sourseBeanList, String netMessageWhat);

    void sortResult1(List<FollowUpBean> followUpBeanList, String netMessageWhat);

    void sortResult2(List<ImportantBean> importantBeanList, String netMessageWhat);

}
