/*
 * Keeps an int id and a name. A lazily created shared instance lets one stored type be read
 * wherever getInstance is called.
 */
package com.fenlelia.icenterteacher.bean.growcepingbean;

public class SingleTypeItemBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private static SingleTypeItemBean instance;

    /**
     * The one shared instance: it holds the current choice for the screens that read it.
     */
    public static SingleTypeItemBean getInstance() {
        // Only the first call allocates; later calls return the same object.
        if (instance == null) {
            instance = new SingleTypeItemBean();
        }
        return instance;
    }
}
