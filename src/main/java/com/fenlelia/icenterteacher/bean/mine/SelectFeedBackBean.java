/*
 * Keeps one shared, lazily created list of selected FeedBackItemBean entries, reached through
 * getInstant(). The list is a static field, so every instance sees the same entries, and
 * getArrayList() creates it on first use so count and lookup work on an empty selection. Adding
 * does not check for duplicates.
 */
package com.fenlelia.icenterteacher.bean.mine;

import java.util.ArrayList;

public class SelectFeedBackBean {
    public static SelectFeedBackBean instant;
    private static ArrayList<FeedBackItemBean> list;

    public static SelectFeedBackBean getInstant(){
        if(instant == null){
            instant = new SelectFeedBackBean();
        }
        return instant;
    }

    public void setArrayList() {

    }

    public ArrayList<FeedBackItemBean> getArrayList() {
        if(list == null){
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Empties the shared list but keeps the same object, so references taken earlier from
     * getArrayList() also become empty.
     */
    public void cleanArr(){
        if(list != null){
            list.clear();
        }
    }
    public void addSelectedItemBean(FeedBackItemBean mSelectedItemBean){
        getArrayList().add(mSelectedItemBean);
    }
    /**
     * Matches with id.equals, so id must not be null; only the first matching entry is removed,
     * and a duplicate stays.
     */
    public void removeSelectedItemBean(String id){
        ArrayList<FeedBackItemBean> mList = getArrayList();
        for(int i=0;i<mList.size();i++){
            if(id.equals(mList.get(i).getId())){
                getArrayList().remove(i);
                return;
            }
        }
    }
    public int getCount(){
        return getArrayList().size();
    }

    public boolean isContents(String id){
        ArrayList<FeedBackItemBean> mList = getArrayList();
        for(int i=0;i<mList.size();i++){
            if(id.equals(mList.get(i).getId())){
                return true;
            }
        }
        return false;
    }
}
