/*
 * Plain data for one row of the evaluation details list: the section it belongs to, the item text,
 * and a result state code kept as text.
 */
package com.fenlelia.icenterteacher.view.growevaluation.bean;

/**
 * One evaluated item of the details list, with the name of its section.
 */
public class Model {
    private String header;
    private String content;
    /**
     * StickyHeaderAdapter tells apart only "2" and "1" and treats every other value alike.
     */
    private String state;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
