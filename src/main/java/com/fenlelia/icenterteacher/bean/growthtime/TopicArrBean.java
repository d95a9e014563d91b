/*
 * Links a topic_id to a name and a fraction string. The fraction is text, so any numeric use needs
 * parsing, and topic_id defaults to 0.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

public class TopicArrBean {
    private String fraction;
    private String name;
    private int topic_id;

    public String getFraction() {
        return fraction;
    }

    public void setFraction(String fraction) {
        this.fraction = fraction;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }
}
