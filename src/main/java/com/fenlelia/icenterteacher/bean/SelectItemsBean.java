/*
 * Keeps the picks in a static list that getArrayList creates on first access and that every method
 * reads through; membership and removal go by id, matched by a linear scan.
 */
package com.fenlelia.icenterteacher.bean;

import java.util.ArrayList;

/**
 * The ItemsBean items picked so far, in one list shared by the whole process.
 */
public class SelectItemsBean {
    private static SelectItemsBean instance;
    /**
     * Static, so it is shared even by instances made with new, not only by the one from
     * getInstant.
     */
    private static ArrayList<ItemsBean> list;

    public static SelectItemsBean getInstant() {
        if (instance == null) {
            instance = new SelectItemsBean();
        }
        return instance;
    }

    public ArrayList<ItemsBean> getArrayList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Adds without checking the id, so an id can appear twice; calling isContents first keeps ids
     * unique.
     */
    public void addSelectedItemBean(ItemsBean item) {
        getArrayList().add(item);
    }

    /**
     * Removes the first item with the id.
     */
    public void removeSelectedItemBean(int id) {
        ArrayList<ItemsBean> items = getArrayList();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == id) {
                // Returning right after the removal also stops the index loop from skipping the
                // element that shifts into slot i; with ids [3, 5, 3], removing 3 leaves [5, 3].
                items.remove(i);
                return;
            }
        }
    }

    public int getCount() {
        return getArrayList().size();
    }

    public boolean isContents(int id) {
        return isSames(id) != null;
    }

    /**
     * The first item with the id, or null.
     */
    private ItemsBean isSames(int id) {
        for (ItemsBean item : getArrayList()) {
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }
}
