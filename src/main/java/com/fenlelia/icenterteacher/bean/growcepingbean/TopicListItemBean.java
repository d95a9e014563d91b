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

    // TODO static getInstance() -> bean.growcepingbean.TopicListItemBean  (singleton/factory accessor) — 3 call(s) in 2 file(s): view/GrowCePing/activity/BatchCePingPageActivity:163, view/GrowCePing/activity/BatchCePingPage
}
