/*
 * Keeps a process-wide selection of SignNameItemsBean entries, reached through getInstant(). It
 * supports add, remove by id, count, membership test and clear, and creates the list on first
 * access.
 */
package com.fenlelia.icenterteacher.bean.home;

import java.util.ArrayList;

public class SelectSignNameItemsBean {
    /**
     * Static, so every instance shares this one list, not just the one returned by getInstant().
     */
    private static ArrayList<SignNameItemsBean>  list;
    public static SelectSignNameItemsBean instant;
    public static SelectSignNameItemsBean getInstant(){
        if (instant==null){
            instant = new SelectSignNameItemsBean();
        }
        return instant;
    }
    public void setArrayList() {

    }
    public ArrayList<SignNameItemsBean> getArrayList(){
        if (list==null){
            list = new ArrayList<>();
        }
        return list;
    }


    public void clearAllList(){
        if (list!=null){
            list.clear();
        }
    }
    public void addSelectedItemBean(SignNameItemsBean bean){
        getArrayList().add(bean);
    }

    /**
     * Removes only the first entry whose getId() equals id, then stops. Adds do not check for
     * duplicates, so removing 3 from ids [3,5,3] leaves [5,3].
     */
    public void removeSelectedItemBean(int id){
        ArrayList<SignNameItemsBean> arr = getArrayList();
        for (int i=0;i<arr.size();i++){
            if (id==arr.get(i).getId()){
                getArrayList().remove(i);
                break;
            }
        }
    }

    public int getCount(){
        return getArrayList().size();
    }

    /**
     * A linear scan that returns false on an empty list.
     */
    public boolean isContents(int id){
        ArrayList<SignNameItemsBean> arr = getArrayList();
        for (int i=0;i<arr.size();i++){
            if (id==arr.get(i).getId()){
                return true;
            }
        }
        return false;
    }
}
