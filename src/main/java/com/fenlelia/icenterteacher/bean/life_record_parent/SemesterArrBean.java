/*
 * Holds an item string and a value string with an int is_major, all behind plain getters and
 * setters; is_major reads 0 when it was never set.
 */
package com.fenlelia.icenterteacher.bean.life_record_parent;

public class SemesterArrBean {
    private int is_major;
    private String item;
    private String value;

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
