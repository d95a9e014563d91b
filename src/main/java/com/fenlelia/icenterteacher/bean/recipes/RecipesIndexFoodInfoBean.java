/*
 * Groups the dishes of one meal time under its times_name, together with a color string; the whole
 * group is Serializable, including its RecipesIndexFoodBean list.
 */
package com.fenlelia.icenterteacher.bean.recipes;

import java.io.Serializable;
import java.util.List;

public class RecipesIndexFoodInfoBean implements Serializable {
    private String color;
    /**
     * Null until set; the setter stores the list reference and the getter returns that same
     * reference, so changes made through either are shared.
     */
    private List<RecipesIndexFoodBean> food;
    private String times_name;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public List<RecipesIndexFoodBean> getFood() {
        return food;
    }

    public void setFood(List<RecipesIndexFoodBean> food) {
        this.food = food;
    }

    public String getTimes_name() {
        return times_name;
    }

    public void setTimes_name(String times_name) {
        this.times_name = times_name;
    }
}
