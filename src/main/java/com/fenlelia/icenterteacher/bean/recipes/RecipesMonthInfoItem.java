/*
 * Describes one day of a month view: the day number, a week string and haves_food, an int kept
 * exactly as given, so callers compare it against their own expected values.
 */
package com.fenlelia.icenterteacher.bean.recipes;

public class RecipesMonthInfoItem {
    private int day;
    private int haves_food;
    private String week;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHaves_food() {
        return haves_food;
    }

    public void setHaves_food(int haves_food) {
        this.haves_food = haves_food;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
