/*
 * Serializable holder for one week of the recipe index: current, previous and next week strings,
 * an int id, the per-day items, the meal time slots and a share object. The getters and setters
 * only store and return references, with no copying, checks or null defaults. A list returned by a
 * getter is the same object the caller set, so changing it changes this bean.
 */
package com.fenlelia.icenterteacher.bean.recipes;

import java.io.Serializable;
import java.util.List;

public class RecipesIndexDataBean implements Serializable{
    private String current_week;
    private String last_week;
    private String next_week;
    /**
     * Int, so it reads 0 if it is never set.
     */
    private int recipre_id;
    /**
     * One entry per day. Its element type is Serializable, so these entries serialize with the
     * bean.
     */
    private List<RecipesIndexWeekItemBean> list;
    /**
     * Meal time slots, each carrying its own food list. Java serialization throws
     * NotSerializableException if any object reached through these fields is not Serializable.
     */
    private List<RecipesIndexTimeArrBean> times_arr;
    private RecipesIndexShareArrBean share_arr;

    public String getCurrent_week() {
        return current_week;
    }

    public void setCurrent_week(String current_week) {
        this.current_week = current_week;
    }

    public String getLast_week() {
        return last_week;
    }

    public void setLast_week(String last_week) {
        this.last_week = last_week;
    }

    public String getNext_week() {
        return next_week;
    }

    public void setNext_week(String next_week) {
        this.next_week = next_week;
    }

    public int getRecipre_id() {
        return recipre_id;
    }

    public void setRecipre_id(int recipre_id) {
        this.recipre_id = recipre_id;
    }

    public List<RecipesIndexWeekItemBean> getList() {
        return list;
    }

    public void setList(List<RecipesIndexWeekItemBean> list) {
        this.list = list;
    }

    public List<RecipesIndexTimeArrBean> getTimes_arr() {
        return times_arr;
    }

    public void setTimes_arr(List<RecipesIndexTimeArrBean> times_arr) {
        this.times_arr = times_arr;
    }

    public RecipesIndexShareArrBean getShare_arr() {
        return share_arr;
    }

    public void setShare_arr(RecipesIndexShareArrBean share_arr) {
        this.share_arr = share_arr;
    }
}
