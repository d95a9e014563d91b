package com.fenlelia.icenterteacher.bean.schoolcheck;

public class CheckDetailsItemBean {
    private String content;
    private String info_content;
    private String info_id;
    private int info_score;
    private String name;
    private String object_id;
    private String score;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getInfo_content() {
        return info_content;
    }

    public void setInfo_content(String info_content) {
        this.info_content = info_content;
    }

    public String getInfo_id() {
        return info_id;
    }

    public void setInfo_id(String info_id) {
        this.info_id = info_id;
    }

    public int getInfo_score() {
        return info_score;
    }

    public void setInfo_score(int info_score) {
        this.info_score = info_score;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getObject_id() {
        return object_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
