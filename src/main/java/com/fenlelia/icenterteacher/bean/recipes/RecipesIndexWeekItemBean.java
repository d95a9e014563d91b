/*
 * Serializable holder for one day in the weekly recipe index. It has three strings for the day,
 * its name and its date, three int fields, the day's food info entries, its photos and a URL
 * string. All accessors store and return values unchanged, with no null defaults, so a list that
 * was never set comes back as null.
 */
package com.fenlelia.icenterteacher.bean.recipes;

import java.io.Serializable;
import java.util.List;

public class RecipesIndexWeekItemBean implements Serializable {
    private String day;
    private String day_name;
    private String current_date;
    /**
     * The int fields have, week and is_day are not range-checked, and each reads 0 if it is never
     * set.
     */
    private int have;
    private int week;
    private int is_day;
    private List<RecipesIndexFoodInfoBean> info;
    /**
     * RecipesIndexPhotoBean is Serializable, so these photo entries are serialized together with
     * the day.
     */
    private List<RecipesIndexPhotoBean> img;
    private String url;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDay_name() {
        return day_name;
    }

    public void setDay_name(String day_name) {
        this.day_name = day_name;
    }

    public String getCurrent_date() {
        return current_date;
    }

    public void setCurrent_date(String current_date) {
        this.current_date = current_date;
    }

    public int getHave() {
        return have;
    }

    public void setHave(int have) {
        this.have = have;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getIs_day() {
        return is_day;
    }

    public void setIs_day(int is_day) {
        this.is_day = is_day;
    }

    public List<RecipesIndexFoodInfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<RecipesIndexFoodInfoBean> info) {
        this.info = info;
    }

    public List<RecipesIndexPhotoBean> getImg() {
        return img;
    }

    public void setImg(List<RecipesIndexPhotoBean> img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
