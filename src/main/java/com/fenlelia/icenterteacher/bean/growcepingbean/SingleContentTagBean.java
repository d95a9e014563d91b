/*
 * Carries one content row: a count, content and type names, an id string, a number, posted and
 * result values with a result date, plus a title flag and a tag. It has no shared instance, so
 * each row is its own object, filled field by field.
 */
package com.fenlelia.icenterteacher.bean.growcepingbean;

public class SingleContentTagBean {
    /**
     * The int fields start at 0 when never set, so an unset count or number cannot be told apart
     * from a real 0.
     */
    private int cepingCount;
    private String contentName;
    /**
     * gt_id is a String, so it must be compared with equals rather than ==, and it reads null
     * until set.
     */
    private String gt_id;
    private int number;
    private String postValue;
    private String resultDate;
    private String resultValue;
    private String typeName;
    /**
     * Defaults to false and is read through isTitle. Under the JavaBeans naming rule, a boolean
     * is/set pair gives a property called title.
     */
    private boolean title;
    private String tag;

    public int getCepingCount() {
        return cepingCount;
    }

    public void setCepingCount(int cepingCount) {
        this.cepingCount = cepingCount;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getGt_id() {
        return gt_id;
    }

    public void setGt_id(String gt_id) {
        this.gt_id = gt_id;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getPostValue() {
        return postValue;
    }

    public void setPostValue(String postValue) {
        this.postValue = postValue;
    }

    public String getResultDate() {
        return resultDate;
    }

    public void setResultDate(String resultDate) {
        this.resultDate = resultDate;
    }

    public String getResultValue() {
        return resultValue;
    }

    public void setResultValue(String resultValue) {
        this.resultValue = resultValue;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
