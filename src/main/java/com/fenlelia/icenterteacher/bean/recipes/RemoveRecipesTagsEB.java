/*
 * Holds one public name string, which stays null until a caller assigns it.
 */
package com.fenlelia.icenterteacher.bean.recipes;

public class RemoveRecipesTagsEB {
    public String name;

    public RemoveRecipesTagsEB() {
        this.name = name;
    }
}
