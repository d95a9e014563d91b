/*
 * Keeps picked BatchItemBean items in a static ArrayList made on first use and reached through
 * getInstance. Because the list is static, every instance, even one made with new, reads and
 * changes the same picks. addSelectedItemBean never checks for a repeated id, so callers wanting
 * each id once should test isContents first.
 */
package com.fenlelia.icenterteacher.bean.growcepingbean;

import java.util.ArrayList;

/**
 * The BatchItemBean items picked so far, in one list shared by the whole process.
 */
public class SelectBatchMultiTypeItemBean {
    private static SelectBatchMultiTypeItemBean instance;
    /**
     * Shared by all instances and created lazily by getArrayList; every method goes through
     * getArrayList, so none sees it null.
     */
    private static ArrayList<BatchItemBean> list;

    public static SelectBatchMultiTypeItemBean getInstance() {
        if (instance == null) {
            instance = new SelectBatchMultiTypeItemBean();
        }
        return instance;
    }

    /**
     * Returns the live list itself, so changes a caller makes to it change the shared picks.
     */
    public ArrayList<BatchItemBean> getArrayList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void addSelectedItemBean(BatchItemBean item) {
        getArrayList().add(item);
    }

    /**
     * Removes the first item with the id.
     */
    public void removeSelectedItemBean(int id) {
        ArrayList<BatchItemBean> items = getArrayList();
        // Returns right after the first removal, so index shifting never matters; a later item
        // with the same id stays, and for ids [3,5,3] removing 3 leaves [5,3].
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == id) {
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
    private BatchItemBean isSames(int id) {
        for (BatchItemBean item : getArrayList()) {
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }
}
