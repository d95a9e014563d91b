/*
 * One entry of a details list: a name and content with a score and an object_id, plus a second set
 * of values in info_id, info_content and info_score. All fields are plain and unchecked; the ints
 * default to 0 and the strings to null until set.
 */
package com.fenlelia.icenterteacher.bean.schoolcheck;

import java.io.Serializable;

public class CheckDetailsItemBean implements Serializable {
    private String content;
    private String info_content;
    private int info_id;
    /**
     * Kept separate from score; nothing here relates the two, so any total or comparison is left
     * to callers.
     */
    private int info_score;
    private String name;
    private int object_id;
    private int score;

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

    public int getInfo_id() {
        return info_id;
    }

    public void setInfo_id(int info_id) {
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

    public int getObject_id() {
        return object_id;
    }

    public void setObject_id(int object_id) {
        this.object_id = object_id;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
