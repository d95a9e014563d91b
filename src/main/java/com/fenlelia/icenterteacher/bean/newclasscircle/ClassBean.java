/*
 * Holds one class entry with an int id, an int is_major and a name. ClassListBean keeps a list of
 * these.
 */
package com.fenlelia.icenterteacher.bean.newclasscircle;

public class ClassBean {
    private int id;
    /**
     * Stored as an int rather than a boolean; unset reads 0.
     */
    private int is_major;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_major() {
        return is_major;
    }

    public void setIs_major(int is_major) {
        this.is_major = is_major;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
