/*
 * Pairs an int id with an item name for one feedback choice.
 */
package com.fenlelia.icenterteacher.bean.mine;

public class FeedBackItemData {
    private int id;
    private String itemName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * The only constructor takes both values, so there is no no-arg constructor and every instance
     * starts with both fields set.
     */
    public FeedBackItemData(int id, String itemName) {
        this.id = id;
        this.itemName = itemName;
    }
}
