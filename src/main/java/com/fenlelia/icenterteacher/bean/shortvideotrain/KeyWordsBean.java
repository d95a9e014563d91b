/*
 * Holds one keyword name, null until set, read through getName.
 */
package com.fenlelia.icenterteacher.bean.shortvideotrain;

public class KeyWordsBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
