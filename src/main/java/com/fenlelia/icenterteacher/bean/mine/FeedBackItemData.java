package com.fenlelia.icenterteacher.bean.mine;

public class FeedBackItemData {
    private String id;
    private String itemName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    // CTOR (int, String)
}
