/*
 * Extends BaseBean with a single RecipesMonthInfoDataBean data field, exposed through a plain
 * getter and setter.
 */
package com.fenlelia.icenterteacher.bean.recipes;

import com.fenlelia.icenterteacher.bean.BaseBean;

public class RecipesMonthInfoBean extends BaseBean {
    private RecipesMonthInfoDataBean data;

    public RecipesMonthInfoDataBean getData() {
        return data;
    }

    public void setData(RecipesMonthInfoDataBean data) {
        this.data = data;
    }
}
