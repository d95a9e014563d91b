/*
 * Keeps picked BatchChildItemBean items in one static ArrayList reached through getInstance and
 * matched by studentId. cleanArr empties the shared list in place, so a reference taken earlier
 * from getArrayList sees it empty too. addSelectedItemBean doesn't reject a studentId already
 * present; isContents tells whether one is.
 */
package com.fenlelia.icenterteacher.bean.growcepingbean;

import java.util.ArrayList;

/**
 * The BatchChildItemBean items picked so far, in one list shared by the whole process.
 */
public class SelectChildMultiItemBean {
    private static SelectChildMultiItemBean instance;
    private static ArrayList<BatchChildItemBean> list;

    public static SelectChildMultiItemBean getInstance() {
        if (instance == null) {
            instance = new SelectChildMultiItemBean();
        }
        return instance;
    }

    public ArrayList<BatchChildItemBean> getArrayList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * clear keeps the same list object instead of replacing it, which is why earlier references
     * stay valid.
     */
    public void cleanArr() {
        getArrayList().clear();
    }

    public void addSelectedItemBean(BatchChildItemBean item) {
        getArrayList().add(item);
    }

    /**
     * Removes the first item with the id.
     */
    public void removeSelectedItemBean(int id) {
        ArrayList<BatchChildItemBean> items = getArrayList();
        // Stops at the first match; for studentIds [7,9,7], removing 7 leaves [9,7].
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getStudentId() == id) {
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
    private BatchChildItemBean isSames(int id) {
        // A linear scan, so cost grows with the list; when ids repeat, the first match wins.
        for (BatchChildItemBean item : getArrayList()) {
            if (item.getStudentId() == id) {
                return item;
            }
        }
        return null;
    }
}
