/*
 * Holds an int id and a name, and SelectBatchMultiTypeItemBean matches items by that id.
 * getInstance lazily makes one shared instance, but the constructor stays public, so items made
 * with new are separate from it.
 */
package com.fenlelia.icenterteacher.bean.growcepingbean;

public class BatchItemBean {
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

    private static BatchItemBean instance;

    /**
     * The one shared instance: it holds the current choice for the screens that read it.
     */
    public static BatchItemBean getInstance() {
        if (instance == null) {
            instance = new BatchItemBean();
        }
        return instance;
    }
}
