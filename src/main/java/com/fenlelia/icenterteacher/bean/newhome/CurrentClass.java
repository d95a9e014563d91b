/*
 * Holds only a name string, which is null until setName is called.
 */
package com.fenlelia.icenterteacher.bean.newhome;

public class CurrentClass {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
