/*
 * Holds the month's list of RecipesMonthInfoItem date entries. Unlike the index beans, it is not
 * Serializable.
 */
package com.fenlelia.icenterteacher.bean.recipes;

import java.util.List;

public class RecipesMonthInfoDataBean {
    private List<RecipesMonthInfoItem> date_list;

    public List<RecipesMonthInfoItem> getDate_list() {
        return date_list;
    }

    public void setDate_list(List<RecipesMonthInfoItem> date_list) {
        this.date_list = date_list;
    }
}
