/*
 * Wraps a single id held as a String.
 */
package com.fenlelia.icenterteacher.bean.mine;

public class FeedBackItemBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
