/*
 * Holds one entry of a grouped list: ids, titles, the account id, name and type, a type and a tag,
 * a creation string and ymd fields, two nested objects, age text and extra info text.
 * TimeGroupListData carries a list of these in group_data. There is no logic; each field is set
 * and read only through its own getter and setter.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

/**
 * 时光机成长档案分组数据
 */
public class GroupDataItemBean {


    /**
     * id : 1610
     * title : 1月11日
     * account_id : 1
     * data_id : 1310
     * type : 1
     * created_at : 2021-01-09 10:56
     * account_type : 2
     * ymd : 0
     * ymd_time : 0
     * tag : 1
     * secondary_title : 小碎步，大收获
     */

    private int id;
    /**
     * title and secondary_title are separate strings, and in the sample they differ, so neither is
     * derived from the other.
     */
    private String title;
    private int account_id;
    private String account_name;
    /**
     * data_id is separate from id: the sample has id 1610 and data_id 1310, so the two must not be
     * swapped when looking items up.
     */
    private int data_id;
    private int type;
    /**
     * Kept as formatted text rather than a timestamp, so ordering or comparing by it needs parsing
     * first.
     */
    private String created_at;
    private int account_type;
    /**
     * ymd and ymd_time are both 0 in the sample. As primitive ints, a value that is never set also
     * reads as 0.
     */
    private int ymd;
    private int ymd_time;
    private int tag;
    private String secondary_title;
    /**
     * Both nested objects stay null unless set, so code that reads examination or data_media must
     * handle null.
     */
    private ExaminationBean examination;
    private DataMediaBean data_media;
    private String age;
    private String date_nd;
    private int sid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public int getData_id() {
        return data_id;
    }

    public void setData_id(int data_id) {
        this.data_id = data_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getAccount_type() {
        return account_type;
    }

    public void setAccount_type(int account_type) {
        this.account_type = account_type;
    }

    public int getYmd() {
        return ymd;
    }

    public void setYmd(int ymd) {
        this.ymd = ymd;
    }

    public int getYmd_time() {
        return ymd_time;
    }

    public void setYmd_time(int ymd_time) {
        this.ymd_time = ymd_time;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getSecondary_title() {
        return secondary_title;
    }

    public void setSecondary_title(String secondary_title) {
        this.secondary_title = secondary_title;
    }

    public ExaminationBean getExamination() {
        return examination;
    }

    public void setExamination(ExaminationBean examination) {
        this.examination = examination;
    }

    public DataMediaBean getData_media() {
        return data_media;
    }

    public void setData_media(DataMediaBean data_media) {
        this.data_media = data_media;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getDate_nd() {
        return date_nd;
    }

    public void setDate_nd(String date_nd) {
        this.date_nd = date_nd;
    }

    /**
     * Declared among the methods instead of with the other fields; its position has no effect on
     * behaviour.
     */
    private String data_info;

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getData_info() {
        return data_info;
    }

    public void setData_info(String data_info) {
        this.data_info = data_info;
    }

}
