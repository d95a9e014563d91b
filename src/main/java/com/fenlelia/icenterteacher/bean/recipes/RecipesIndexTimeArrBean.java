/*
 * Serializable holder for one meal time slot: an int id, a name, a colour string, a selection
 * value held as an int, and the foods listed for that slot.
 */
package com.fenlelia.icenterteacher.bean.recipes;

import java.io.Serializable;
import java.util.List;

public class RecipesIndexTimeArrBean implements Serializable {
    private int id;
    private String times_name;
    private String color;
    /**
     * The selection value is an int, not a boolean, and nothing here limits which values it may
     * take.
     */
    private int is_select;
    private List<RecipesIndexFoodBean> food;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTimes_name() {
        return times_name;
    }

    public void setTimes_name(String times_name) {
        this.times_name = times_name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getIs_select() {
        return is_select;
    }

    public void setIs_select(int is_select) {
        this.is_select = is_select;
    }

    public List<RecipesIndexFoodBean> getFood() {
        return food;
    }

    public void setFood(List<RecipesIndexFoodBean> food) {
        this.food = food;
    }

    @Override
    public String toString() {
        // Prints only id and food, so name, colour and selection never appear in this output. The
        // food list prints through each element's own toString.
        return "RecipesIndexTimeArrBean{" +
                "id=" + id +
                ", food=" + food +
                '}';
    }
}
