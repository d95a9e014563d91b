/*
 * Keeps a shared list of selected CheckItemPhotosBean entries. getInstance returns a lazily made
 * singleton, and each list method goes through getArrayList, which builds the list on first use.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

import java.util.ArrayList;

/**
 * 照片多选数据保存单例对象
 */
public class MultiSelectPhotosCheckBean {
    public static MultiSelectPhotosCheckBean instant;
    /**
     * Static, so every instance shares this list, not only the singleton.
     */
    private static ArrayList<CheckItemPhotosBean> list;

    /**
     * 单例模式：获取资源
     */
    public static MultiSelectPhotosCheckBean getInstance() {
        if (instant == null) {
            instant = new MultiSelectPhotosCheckBean();
        }
        return instant;
    }

    public ArrayList<CheckItemPhotosBean> getArrayList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 清空
     */
    public void cleanArray() {
        // Clears in place rather than replacing the list, so references returned earlier by
        // getArrayList also see it empty.
        if (list != null) {
            list.clear();
        }
    }

    /**
     * 设置数据集
     */
    public void setArrayList() {

    }

    /**
     * 添加项目
     */
    public void addSelectedItemBean(CheckItemPhotosBean bean) {
        // Adds without checking ids, so the same id is stored twice unless isContents is checked
        // first.
        getArrayList().add(bean);
    }

    /**
     * 移除项目
     */
    public void removeSelectedItemBean(int id) {
        ArrayList<CheckItemPhotosBean> b = getArrayList();
        for (int i = 0; i < b.size(); i++) {
            if (id == b.get(i).getId()) {
                getArrayList().remove(i);
                // Stops at the first match, so only one entry with that id is removed and later
                // indices shifting does not matter.
                break;
            }
        }

    }

    /**
     * 获取总数量
     */
    public int getCount() {
        return getArrayList().size();
    }

    /**
     * 检测是否已存在
     */
    public boolean isContents(int id) {
        ArrayList<CheckItemPhotosBean> b = getArrayList();
        boolean is=false;
        for (int i = 0; i < b.size(); i++) {
            if (id == b.get(i).getId()) {
                is= true;
                break;
            }
        }
        return is;
    }
}
