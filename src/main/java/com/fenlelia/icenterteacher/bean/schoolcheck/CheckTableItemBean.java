/*
 * Holds one row of a check table: an int inspection id, an int earned score, a title, an end time,
 * an int type, and a total score, ratio and check type kept as strings.
 */
package com.fenlelia.icenterteacher.bean.schoolcheck;

public class CheckTableItemBean  {
    private int inspect_id;
    /**
     * score is an int here, but score_all below is a String. Comparing or dividing them needs a
     * parse first, unlike CheckCateGoryItemBean, where both are ints.
     */
    private int score;
    private String dir_title;
    /**
     * Kept as raw text, because no date parsing happens in this bean.
     */
    private String end_time;
    /**
     * An int kept separate from the String check_type. Nothing here links the two values.
     */
    private int type;
    private String score_all;
    private String ratio;
    private String check_type;

    public int getInspect_id() {
        return inspect_id;
    }

    public void setInspect_id(int inspect_id) {
        this.inspect_id = inspect_id;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getDir_title() {
        return dir_title;
    }

    public void setDir_title(String dir_title) {
        this.dir_title = dir_title;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getScore_all() {
        return score_all;
    }

    public void setScore_all(String score_all) {
        this.score_all = score_all;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getCheck_type() {
        return check_type;
    }

    public void setCheck_type(String check_type) {
        this.check_type = check_type;
    }
}
