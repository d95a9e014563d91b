/*
 * Holds a single name string, null until set, with a getter and a setter.
 */
package com.fenlelia.icenterteacher.bean.recipes;

public class SelectedTimesFoodTagsListBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
