/*
 * Tracks RemoveRecipesTagsBean items by id over one static list, with methods to add, remove,
 * count and check membership. getInstance lazily creates a shared instance, but the list itself is
 * static, so any instance sees the same contents. getArrayList creates the list on first use, and
 * every other method uses it except clearList, which only empties a list that already exists.
 */
package com.fenlelia.icenterteacher.bean.recipes;

import java.util.ArrayList;

/**
 * 待移除标签集合
 */

public class RemoveRecipesTagsListBean {
    private static ArrayList<RemoveRecipesTagsBean> list;

    public void setArrayList() {

    }

    /**
     * Public, so callers can also read or replace it directly. getInstance creates a new instance
     * only while this is null.
     */
    public static RemoveRecipesTagsListBean instant;

    public static RemoveRecipesTagsListBean getInstance() {
        if (instant == null) {
            instant = new RemoveRecipesTagsListBean();
        }
        return instant;
    }


    public ArrayList<RemoveRecipesTagsBean> getArrayList() {
        if (list == null) {
            setArrayList();
            list = new ArrayList<RemoveRecipesTagsBean>();
        }
        return list;
    }

    //清空已选中
    public void clearList() {
        if (list != null)
            list.clear();
    }

    //把标签加入到list中
    public void addSelectedItemBean(RemoveRecipesTagsBean removeRecipesTagsBean) {
        getArrayList().add(removeRecipesTagsBean);
    }

    //把标签从list中移除
    public void removeSelectedItemBean(int mid) {
        ArrayList<RemoveRecipesTagsBean> removeRecipesTagsBeanArrayList = getArrayList();
        for (int i = 0; i < removeRecipesTagsBeanArrayList.size(); i++) {
            // Compares each item's getId with mid and removes only the first match. For example,
            // ids [3, 5, 3] with mid 3 leave [5, 3].
            if (mid == removeRecipesTagsBeanArrayList.get(i).getId()) {
                getArrayList().remove(i);
                return;
            }
        }
    }

    //list中元素数量
    public int getCount() {
        return getArrayList().size();
    }

    //list中是否存在
    public boolean isContents(int mid) {
        ArrayList<RemoveRecipesTagsBean> removeRecipesTagsBeanArrayList = getArrayList();
        for (int i = 0; i < removeRecipesTagsBeanArrayList.size(); i++) {
            if (mid == removeRecipesTagsBeanArrayList.get(i).getId()) {
                return true;
            }
        }
        return false;
    }
}
