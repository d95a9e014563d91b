/*
 * Keeps one shared, lazily created list of selected CheckStudentsBean entries, reached through
 * getInstance(). The list is static, so every instance sees the same entries, and getArrayList()
 * creates it on first use so count and lookup work on an empty selection.
 */
package com.fenlelia.icenterteacher.bean.newclasscircle;

import java.util.ArrayList;

public class MultiSelectStudentsBean {
    public static MultiSelectStudentsBean instant;
    private static ArrayList<CheckStudentsBean> list;

    public static MultiSelectStudentsBean getInstance(){
        if(instant == null){
            instant = new MultiSelectStudentsBean();
        }
        return instant;
    }

    public void setArrayList() {

    }

    public ArrayList<CheckStudentsBean> getArrayList() {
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
    public void addSelectedItemBean(CheckStudentsBean mSelectedItemBean){
        getArrayList().add(mSelectedItemBean);
    }
    /**
     * The classId argument is matched against getStudentsId(); only the first match is removed, so
     * a student added twice still counts once after one removal.
     */
    public void removeSelectedItemBean(int classId){
        ArrayList<CheckStudentsBean> mList = getArrayList();
        for(int i=0;i<mList.size();i++){
            if(classId == mList.get(i).getStudentsId()){
                getArrayList().remove(i);
                return;
            }
        }
    }
    public int getCount(){
        return getArrayList().size();
    }

    public boolean isContents(int classId){
        ArrayList<CheckStudentsBean> mList = getArrayList();
        for(int i=0;i<mList.size();i++){
            if(classId == mList.get(i).getStudentsId()){
                return true;
            }
        }
        return false;
    }
}
