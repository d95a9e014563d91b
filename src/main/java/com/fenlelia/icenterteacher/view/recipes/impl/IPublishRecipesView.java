/*
 * Declares callbacks for a recipe publishing screen: month-info and release results, each passed
 * as a bean plus a type string.
 */
package com.fenlelia.icenterteacher.view.recipes.impl;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.recipes.RecipesMonthInfoBean;

public interface IPublishRecipesView {
    void reqRecipesMonthInfoResult(RecipesMonthInfoBean bean, String type);
    void reqRecipesReleaseResult(BaseBean bean, String type);
}
