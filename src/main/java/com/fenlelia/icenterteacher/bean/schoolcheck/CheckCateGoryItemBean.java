/*
 * Holds one category result under school check: an int parent object id, a name, total and earned
 * scores as ints, and a ratio kept as a string.
 */
package com.fenlelia.icenterteacher.bean.schoolcheck;

public class CheckCateGoryItemBean {

    private int object_pid;
    private String name;
    private int score_all;
    private int score;
    /**
     * Stored as given. Nothing here computes it from score and score_all, so it can disagree with
     * them if the source sends different values.
     */
    private String ratio;

    public int getObject_pid() {
        return object_pid;
    }

    public void setObject_pid(int object_pid) {
        this.object_pid = object_pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getScore_all() {
        return score_all;
    }

    public void setScore_all(int score_all) {
        this.score_all = score_all;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
}
