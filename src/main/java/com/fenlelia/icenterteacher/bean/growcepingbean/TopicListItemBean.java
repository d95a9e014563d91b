/*
 * Holds a topic id and name. Like SingleTopicItemBean, it also offers one lazily built shared
 * instance alongside ordinary per-item objects.
 */
package com.fenlelia.icenterteacher.bean.growcepingbean;

public class TopicListItemBean {
    private int topicId;
    private String topicName;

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

    private static TopicListItemBean instance;

    /**
     * The one shared instance: it holds the current choice for the screens that read it.
     */
    public static TopicListItemBean getInstance() {
        // Allocated on the first call. List items made with new stay separate from this shared
        // one.
        if (instance == null) {
            instance = new TopicListItemBean();
        }
        return instance;
    }
}
