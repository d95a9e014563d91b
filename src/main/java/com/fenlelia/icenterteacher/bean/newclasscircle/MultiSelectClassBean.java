/*
 * Keeps one shared, lazily created list of selected CheckClassBean entries, reached through
 * getInstance(). The list is static, so every instance sees the same entries, and getArrayList()
 * creates it on first use so count and lookup work on an empty selection.
 */
package com.fenlelia.icenterteacher.bean.newclasscircle;

import java.util.ArrayList;

public class MultiSelectClassBean {
    public static MultiSelectClassBean instant;
    private static ArrayList<CheckClassBean> list;

    public static MultiSelectClassBean getInstance(){
        if(instant == null){
            instant = new MultiSelectClassBean();
        }
        return instant;
    }

    public void setArrayList() {

    }

    public ArrayList<CheckClassBean> getArrayList() {
        if(list == null){
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Clears the entries but keeps the list object, so references taken earlier from
     * getArrayList() also become empty.
     */
    public void cleanArray(){
        if(list != null){
            list.clear();
        }
    }
    public void addSelectedItemBean(CheckClassBean mSelectedItemBean){
        getArrayList().add(mSelectedItemBean);
    }
    /**
     * Removes only the first entry whose getClassID() equals classId; add never checks for
     * duplicates, so after adding one class twice and removing it once, isContents still returns
     * true.
     */
    public void removeSelectedItemBean(int classId){
        ArrayList<CheckClassBean> mList = getArrayList();
        for(int i=0;i<mList.size();i++){
            if(classId == mList.get(i).getClassID()){
                getArrayList().remove(i);
                return;
            }
        }
    }
    public int getCount(){
        return getArrayList().size();
    }

    public boolean isContents(int classId){
        ArrayList<CheckClassBean> mList = getArrayList();
        for(int i=0;i<mList.size();i++){
            if(classId == mList.get(i).getClassID()){
                return true;
            }
        }
        return false;
    }
}
