/*
 * Declares callbacks for the recipes index screen, which receive list, delete and remind results
 * as a bean plus a type string.
 */
package com.fenlelia.icenterteacher.view.recipes.impl;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexBean;

public interface IRecipesIndexView {
    void reqRecipesIndexResult(RecipesIndexBean bean, String type);
    void reqRecipesDeleteResult(BaseBean bean, String type);
    void reqRecipesRemindResult(BaseBean bean, String type);
}
