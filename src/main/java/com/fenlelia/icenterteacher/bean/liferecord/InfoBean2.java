/*
 * Holds one daytime record entry: wc times, wc int codes, a sleep time range, sleep codes, an
 * outdoor duration, five meal codes and a comment. All members are plain getter and setter pairs
 * with no conversion.
 */
package com.fenlelia.icenterteacher.bean.liferecord;

public class InfoBean2 {
    /**
     * wc_shit : 11:20
     * wc_pee : 03:04
     * wc_rash : 1
     * wc_diapers : 1
     * sleep_time : 00:00-12:00
     * sleep_quality : 1
     * sleep_temperature : 1
     * outdoor_duration : 100
     * meal_1 : 1
     * meal_2 : 2
     * meal_3 : 3
     * meal_4 : 1
     * meal_5 : 0
     * comment : 此人很懒…
     */

    private String wc_shit;
    /**
     * wc_pee and wc_shit are single times, such as "03:04", held as text rather than as parsed
     * times.
     */
    private String wc_pee;
    /**
     * wc_rash and wc_diapers are ints, so they read 0 when absent.
     */
    private int wc_rash;
    private int wc_diapers;
    /**
     * Holds the whole range in one string, such as "00:00-12:00"; splitting on "-" gives "00:00"
     * and "12:00".
     */
    private String sleep_time;
    private int sleep_quality;
    private int sleep_temperature;
    /**
     * A number sent as text: "100" in one sample and "20" in another. Integer.parseInt("100")
     * gives 100, but an empty string throws NumberFormatException.
     */
    private String outdoor_duration;
    /**
     * Five separate int fields rather than a list; the sample sends 1, 2, 3, 1, 0, and a meal_5 of
     * 0 looks the same as a meal_5 never set.
     */
    private int meal_1;
    private int meal_2;
    private int meal_3;
    private int meal_4;
    private int meal_5;
    private String comment;

    public String getWc_shit() {
        return wc_shit;
    }

    public void setWc_shit(String wc_shit) {
        this.wc_shit = wc_shit;
    }

    public String getWc_pee() {
        return wc_pee;
    }

    public void setWc_pee(String wc_pee) {
        this.wc_pee = wc_pee;
    }

    public int getWc_rash() {
        return wc_rash;
    }

    public void setWc_rash(int wc_rash) {
        this.wc_rash = wc_rash;
    }

    public int getWc_diapers() {
        return wc_diapers;
    }

    public void setWc_diapers(int wc_diapers) {
        this.wc_diapers = wc_diapers;
    }

    public String getSleep_time() {
        return sleep_time;
    }

    public void setSleep_time(String sleep_time) {
        this.sleep_time = sleep_time;
    }

    public int getSleep_quality() {
        return sleep_quality;
    }

    public void setSleep_quality(int sleep_quality) {
        this.sleep_quality = sleep_quality;
    }

    public int getSleep_temperature() {
        return sleep_temperature;
    }

    public void setSleep_temperature(int sleep_temperature) {
        this.sleep_temperature = sleep_temperature;
    }

    public String getOutdoor_duration() {
        return outdoor_duration;
    }

    public void setOutdoor_duration(String outdoor_duration) {
        this.outdoor_duration = outdoor_duration;
    }

    public int getMeal_1() {
        return meal_1;
    }

    public void setMeal_1(int meal_1) {
        this.meal_1 = meal_1;
    }

    public int getMeal_2() {
        return meal_2;
    }

    public void setMeal_2(int meal_2) {
        this.meal_2 = meal_2;
    }

    public int getMeal_3() {
        return meal_3;
    }

    public void setMeal_3(int meal_3) {
        this.meal_3 = meal_3;
    }

    public int getMeal_4() {
        return meal_4;
    }

    public void setMeal_4(int meal_4) {
        this.meal_4 = meal_4;
    }

    public int getMeal_5() {
        return meal_5;
    }

    public void setMeal_5(int meal_5) {
        this.meal_5 = meal_5;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
