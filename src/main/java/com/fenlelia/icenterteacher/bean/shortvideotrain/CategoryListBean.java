/*
 * Pairs a categoryId with a categoryName, which default to 0 and null; unlike the snake_case beans
 * around it, both are camelCase fields with setters.
 */
package com.fenlelia.icenterteacher.bean.shortvideotrain;

public class CategoryListBean {
    private int categoryId;
    private String categoryName;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
