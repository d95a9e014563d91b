/*
 * Holds a topic id and name with two separate counters, count and count_topic. A lazily made
 * shared instance lets the current topic be read wherever it is needed.
 */
package com.fenlelia.icenterteacher.bean.growcepingbean;

public class SingleTopicItemBean {
    /**
     * Both counters are ints that start at 0, so an unset count reads the same as a real zero.
     */
    private int count;
    private int count_topic;
    private int topicId;
    private String topicName;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount_topic() {
        return count_topic;
    }

    public void setCount_topic(int count_topic) {
        this.count_topic = count_topic;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    private static SingleTopicItemBean instance;

    /**
     * The one shared instance: it holds the current choice for the screens that read it.
     */
    public static SingleTopicItemBean getInstance() {
        // Built once on first use; the object then stays in the static field for the life of the
        // class.
        if (instance == null) {
            instance = new SingleTopicItemBean();
        }
        return instance;
    }
}
