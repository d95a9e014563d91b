/*
 * Holds a status, one InfoBean2 entry, a student name and two lists of DrinkArrBean, drink_water
 * and drink_milk, each read and set through plain accessors.
 */
package com.fenlelia.icenterteacher.bean.liferecord;

import java.util.List;

public class LifeRecordInfoDataBean2 {
    /**
     * status : 1
     * info : {"wc_shit":"11:20","wc_pee":"03:04","wc_rash":1,"wc_diapers":1,"sleep_time":"00:00-12:00","sleep_quality":1,"sleep_temperature":1,"outdoor_duration":"100","meal_1":1,"meal_2":2,"meal_3":3,"meal_4":1,"meal_5":0,"comment":"此人很懒…，"}
     * drink_water : [{"drink_id":35,"drink_time":"08:18","drink_water":"80(ml)","drink_type":1},{"drink_id":36,"drink_time":"11:20","drink_water":"80(ml)","drink_type":1},{"drink_id":37,"drink_time":"11:20","drink_water":"80(ml)","drink_type":1}]
     * drink_milk : []
     * student_name :
     */

    private int status;
    /**
     * A single object rather than a list, unlike the info lists in life_record_parent.
     */
    private InfoBean2 info;
    private String student_name;
    /**
     * Each entry is a DrinkArrBean; the sample has three, with ids 35, 36 and 37, two of them at
     * the same time "11:20".
     */
    private List<DrinkArrBean> drink_water;
    /**
     * The sample sends [], so this list can be empty; check its size before get(0).
     */
    private List<DrinkArrBean> drink_milk;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public InfoBean2 getInfo() {
        return info;
    }

    public void setInfo(InfoBean2 info) {
        this.info = info;
    }

    public List<DrinkArrBean> getDrink_water() {
        return drink_water;
    }

    public void setDrink_water(List<DrinkArrBean> drink_water) {
        this.drink_water = drink_water;
    }

    public List<DrinkArrBean> getDrink_milk() {
        return drink_milk;
    }

    public void setDrink_milk(List<DrinkArrBean> drink_milk) {
        this.drink_milk = drink_milk;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }
}
