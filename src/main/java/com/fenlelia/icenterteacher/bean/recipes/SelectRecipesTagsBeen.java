/*
 * Groups a meal time name, an int position and that slot's food list for tag selection. It is not
 * Serializable.
 */
package com.fenlelia.icenterteacher.bean.recipes;

import java.util.List;

public class SelectRecipesTagsBeen  {
    private String times_name;
    /**
     * Set to 0 explicitly, so a new object reads position 0 until setPosition is called.
     */
    private int position = 0;
    private List<RecipesIndexFoodBean> foodList;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returns the stored reference, not a copy, so changes made through it show up in this bean.
     */
    public List<RecipesIndexFoodBean> getFoodList() {
        return foodList;
    }

    public void setFoodList(List<RecipesIndexFoodBean> foodList) {
        this.foodList = foodList;
    }

    public String getTimes_name() {
        return times_name;
    }

    public void setTimes_name(String times_name) {
        this.times_name = times_name;
    }
}
