/*
 * Keeps picked ChildResultBean items in a per-instance list, not a static one, so each instance
 * has its own picks and, being Serializable with a serializable element type, can carry them as
 * one object. Items are matched by studentId. isSames is public here, so callers can get the
 * matching item itself, for example to read or change its resultStatus.
 */
package com.fenlelia.icenterteacher.bean.growcepingbean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The ChildResultBean items picked so far.
 */
public class SelectChildResultBean implements Serializable {
    /**
     * Null until the first getArrayList call; a deserialized instance keeps whatever list it was
     * written with, null included.
     */
    private ArrayList<ChildResultBean> list;

    public ArrayList<ChildResultBean> getArrayList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void addSelectedItemBean(ChildResultBean item) {
        getArrayList().add(item);
    }

    /**
     * Removes the first item with the id.
     */
    public void removeSelectedItemBean(int id) {
        ArrayList<ChildResultBean> items = getArrayList();
        // Removes only the first match: with studentIds [4,4] and id 4, one entry remains.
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
    public ChildResultBean isSames(int id) {
        for (ChildResultBean item : getArrayList()) {
            if (item.getStudentId() == id) {
                return item;
            }
        }
        return null;
    }
}
