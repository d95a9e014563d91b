/*
 * Holds one search choice: a label, an int value and an int is_major. All three are fixed at
 * construction and can be changed later through setters.
 */
package com.fenlelia.icenterteacher.bean.potentialstd;

public class PotentialsSearchTypeBean {
    private int is_major;
    private String item;
    private int value;

    public int getIs_major() {
        return is_major;
    }

    public void setIs_major(int is_major) {
        this.is_major = is_major;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Arguments come in the order item, value, is_major, unlike the field order. Declaring this
     * constructor also removes the implicit no-argument one, so every instance is built here.
     */
    public PotentialsSearchTypeBean(String item, int value, int is_major) {
        this.item = item;
        this.value = value;
        this.is_major = is_major;
    }
}
