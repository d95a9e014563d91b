/*
 * Pairs an integer id with a text string; both are plain fields with no checks, so id is 0 and
 * text is null until set.
 */
package com.fenlelia.icenterteacher.bean.recipes;

public class RemoveRecipesTagsBean {
    private int id;
    private String text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
