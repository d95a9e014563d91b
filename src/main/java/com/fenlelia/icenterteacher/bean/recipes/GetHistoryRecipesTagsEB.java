/*
 * Wraps a list of HistoryRecipesListBean info entries in one public field set by the constructor.
 */
package com.fenlelia.icenterteacher.bean.recipes;

import java.util.List;

public class GetHistoryRecipesTagsEB {
    public List<HistoryRecipesListBean.DataBean.InfoBean> infoListBean;

    public GetHistoryRecipesTagsEB(List<HistoryRecipesListBean.DataBean.InfoBean> infoListBean) {
        this.infoListBean = infoListBean;
    }
}
