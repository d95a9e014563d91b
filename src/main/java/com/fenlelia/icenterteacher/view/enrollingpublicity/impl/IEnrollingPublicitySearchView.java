/*
 * Callbacks for a search screen: one receives the search history, one the untyped outcome of
 * deleting history, and one the search result list.
 */
package com.fenlelia.icenterteacher.view.enrollingpublicity.impl;

import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicitySearchHistoryBean;
import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicitySearchResultBean;

public interface IEnrollingPublicitySearchView {

    void getAdmissionsSelectHistorys(EnrollingPublicitySearchHistoryBean res);
    void getAdmissionsDelHistorys(Object res);
    void getAdmissionsSelectList(EnrollingPublicitySearchResultBean res);
}
