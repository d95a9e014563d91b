/*
 * Keeps a list of selected CheckRecipesPointBean items, matched by id, with methods to add,
 * remove, count and check them. The list is a static field, so every instance reads and changes
 * the same list. getArrayList creates the list on first use. Every other method goes through
 * getArrayList except clearList, which only empties a list that already exists.
 */
package com.fenlelia.icenterteacher.bean.recipes;

import java.util.ArrayList;

/**
 * 验收点集合
 */

public class CheckRecipesPointListBean {
    /**
     * Static, so it is shared by all instances; it stays null until the first getArrayList call.
     */
    private static ArrayList<CheckRecipesPointBean> list;

    public void setArrayList() {

    }

    public ArrayList<CheckRecipesPointBean> getArrayList() {
        if (list == null) {
            setArrayList();
            list = new ArrayList<CheckRecipesPointBean>();
        }
        return list;
    }

    //清空已选中
    public void clearList() {
        if (list != null)
            list.clear();
    }

    //把点加入到list中
    public void addSelectedItemBean(CheckRecipesPointBean checkRecipesPointBean) {
        getArrayList().add(checkRecipesPointBean);
    }

    //把点从list中移除
    public void removeSelectedItemBean(int mid) {
        ArrayList<CheckRecipesPointBean> checkRecipesPointBean = getArrayList();
        for (int i = 0; i < checkRecipesPointBean.size(); i++) {
            // Removes only the first item whose id matches and then stops. An id that is not found
            // leaves the list unchanged.
            if (mid == checkRecipesPointBean.get(i).getId()) {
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
        ArrayList<CheckRecipesPointBean> checkRecipesPointListBean = getArrayList();
        for (int i = 0; i < checkRecipesPointListBean.size(); i++) {
            if (mid == checkRecipesPointListBean.get(i).getId()) {
                return true;
            }
        }
        return false;
    }
}
