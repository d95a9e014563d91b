/*
 * Adds a RecipesIndexDataBean data field, with a plain getter and setter, to whatever BaseBean
 * provides.
 */
package com.fenlelia.icenterteacher.bean.recipes;

import com.fenlelia.icenterteacher.bean.BaseBean;

public class RecipesIndexBean extends BaseBean {
    private RecipesIndexDataBean data;

    public RecipesIndexDataBean getData() {
        return data;
    }

    public void setData(RecipesIndexDataBean data) {
        this.data = data;
    }
}
