/*
 * Carries a single integer id and nothing else; the id is 0 until it is set.
 */
package com.fenlelia.icenterteacher.bean.recipes;

public class CheckRecipesPointBean {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
