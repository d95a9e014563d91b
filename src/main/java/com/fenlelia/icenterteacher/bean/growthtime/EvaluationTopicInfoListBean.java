/*
 * One entry in a topic's detail list: the account name, the item title, the chosen value as text
 * and a numeric date.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

public class EvaluationTopicInfoListBean {

    /**
     * value : 能
     * date : 1611915156
     */

    private String account_name;
    private String item_title;
    private String value;
    /**
     * Stored as a long while setDate takes an int, so values passed through the setter are
     * widened. The sample 1611915156 is below the int maximum of 2147483647.
     */
    private long date;

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getItem_title() {
        return item_title;
    }

    public void setItem_title(String item_title) {
        this.item_title = item_title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public long getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }
}
