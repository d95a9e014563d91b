/*
 * One dish of a meal, made of an id and a name; it is Serializable and prints as its name.
 */
package com.fenlelia.icenterteacher.bean.recipes;

import java.io.Serializable;

public class RecipesIndexFoodBean implements Serializable {
    private String name;
    private int id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /** The dish as it is released: its name. */
    @Override
    public String toString() {
        // Returns null when name was never set, so code that shows these objects as text must
        // allow for that.
        return name;
    }
}
