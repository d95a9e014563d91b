/*
 * Declares a recipes label screen's callbacks: three result methods that each take a response bean
 * and a type string, plus showLoading and closeLoading to toggle a loading state.
 */
package com.fenlelia.icenterteacher.view.recipes.impl;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.SchoolNewsListBean;
import com.fenlelia.icenterteacher.bean.recipes.HistoryRecipesListBean;

public interface IAddRecipesLabelView {
    void getAddRecipesLabelView(SchoolNewsListBean bean, String type);
    void getHistoryRecipesLabelView(HistoryRecipesListBean bean, String type);
    void getEditHistoryRecipesLabelView(BaseBean bean, String type);

    void showLoading();

    void closeLoading();
}
