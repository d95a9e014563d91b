/*
 * Holds a name string and an int id in public fields, both set by the only constructor.
 */
package com.fenlelia.icenterteacher.bean.recipes;

public class AddRecipesTagsEB {
    public String name;
    public int id;

    public AddRecipesTagsEB(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
