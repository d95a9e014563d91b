/*
 * Callback that delivers a RecipesListBean with no type string, plus loading show and close hooks.
 */
package com.fenlelia.icenterteacher.view.home.impl;

import com.fenlelia.icenterteacher.bean.home.RecipesListBean;

public interface IRecipesListView {
    void getRecipesListView(RecipesListBean data);
    void showLoading();
    void closeLoading();
}
