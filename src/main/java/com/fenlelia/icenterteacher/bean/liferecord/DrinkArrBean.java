/*
 * Holds one drink entry: an int id, a time string, an amount string and an int type. The same
 * class serves both the drink_water and drink_milk lists.
 */
package com.fenlelia.icenterteacher.bean.liferecord;

public class DrinkArrBean {
    /**
     * drink_id : 35
     * drink_time : 08:18
     * drink_water : 80(ml)
     * drink_type : 1
     */

    private int drink_id;
    private String drink_time;
    /**
     * Keeps the unit inside the text, as in "80(ml)", so getting 80 means stripping "(ml)" before
     * parsing.
     */
    private String drink_water;
    private int drink_type;

    public int getDrink_id() {
        return drink_id;
    }

    public void setDrink_id(int drink_id) {
        this.drink_id = drink_id;
    }

    public String getDrink_time() {
        return drink_time;
    }

    public void setDrink_time(String drink_time) {
        this.drink_time = drink_time;
    }

    public String getDrink_water() {
        return drink_water;
    }

    public void setDrink_water(String drink_water) {
        this.drink_water = drink_water;
    }

    public int getDrink_type() {
        return drink_type;
    }

    public void setDrink_type(int drink_type) {
        this.drink_type = drink_type;
    }
}
