/*
 * Holds one entry record: times, a pick_up path, int codes and free-text strings, each exposed by
 * a plain getter and setter. Every value passes through unchanged, since no method converts or
 * checks anything.
 */
package com.fenlelia.icenterteacher.bean.liferecord;

public class InfoBean1 {
    /**
     * enter_time : 09:30
     * pick_up : /static/uploads/20190410/761ec854db3d5ff2c428c37a2d621e16.jpg
     * enter_emotion : 1
     * has_water : 1
     * bottle : 2
     * milk_powder : 000g（新增）
     * breast_milk : 80ml
     * clothes : 1
     * diapers : 2
     * medicine : 1
     * food : 我吃了两个鸭蛋…
     * comment : 此人很懒…
     */

    private String enter_time;
    /**
     * A path string in one sample and an empty string in another, so callers see "" as well as
     * null.
     */
    private String pick_up;
    /**
     * enter_emotion, has_water and bottle are ints, so a value missing from the payload reads 0,
     * the same as a sent 0.
     */
    private int enter_emotion;
    private int has_water;
    private int bottle;
    /**
     * Free text with units inside: breast_milk arrives as "80ml" in one sample and "00ml" in
     * another, so numeric use needs the unit stripped first.
     */
    private String milk_powder;
    private String breast_milk;
    /**
     * clothes, diapers and medicine are Strings even though samples send digits such as "1" and
     * "2"; compare them with "1".equals(...) or parse them before use.
     */
    private String clothes;
    private String diapers;
    private String medicine;
    private String food;
    private String comment;

    public String getEnter_time() {
        return enter_time;
    }

    public void setEnter_time(String enter_time) {
        this.enter_time = enter_time;
    }

    public String getPick_up() {
        return pick_up;
    }

    public void setPick_up(String pick_up) {
        this.pick_up = pick_up;
    }

    public int getEnter_emotion() {
        return enter_emotion;
    }

    public void setEnter_emotion(int enter_emotion) {
        this.enter_emotion = enter_emotion;
    }

    public int getHas_water() {
        return has_water;
    }

    public void setHas_water(int has_water) {
        this.has_water = has_water;
    }

    public int getBottle() {
        return bottle;
    }

    public void setBottle(int bottle) {
        this.bottle = bottle;
    }

    public String getMilk_powder() {
        return milk_powder;
    }

    public void setMilk_powder(String milk_powder) {
        this.milk_powder = milk_powder;
    }

    public String getBreast_milk() {
        return breast_milk;
    }

    public void setBreast_milk(String breast_milk) {
        this.breast_milk = breast_milk;
    }

    public String getClothes() {
        return clothes;
    }

    public void setClothes(String clothes) {
        this.clothes = clothes;
    }

    public String getDiapers() {
        return diapers;
    }

    public void setDiapers(String diapers) {
        this.diapers = diapers;
    }

    public String getMedicine() {
        return medicine;
    }

    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }

    public String getFood() {
        return food;
    }

    public void setFood(String food) {
        this.food = food;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
