/*
 * Carries one current_date string, which the only constructor requires, so every instance starts
 * with the value it was built with; the setter can replace it later.
 */
package com.fenlelia.icenterteacher.bean.recipes;

public class RecipesReleaseEventbusBean {
    private String current_date;

    public String getCurrent_date() {
        return current_date;
    }

    public void setCurrent_date(String current_date) {
        this.current_date = current_date;
    }

    public RecipesReleaseEventbusBean(String current_date) {
        this.current_date = current_date;
    }
}
