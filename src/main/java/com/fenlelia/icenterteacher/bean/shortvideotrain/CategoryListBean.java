package com.fenlelia.icenterteacher.bean.shortvideotrain;

public class CategoryListBean {
    private int categoryId;
    private Object /*??*/ categoryName;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public Object /*??*/ getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(Object /*??*/ categoryName) {
        this.categoryName = categoryName;
    }
}
