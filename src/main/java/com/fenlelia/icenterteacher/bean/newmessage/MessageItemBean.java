/*
 * Carries one message entry: sender name, creation time, linked data id and info, icon, link, read
 * state and counts, share texts, title and type. Each field has a plain getter and setter with no
 * checks or conversions, so a value comes back exactly as it was last set. Numeric fields start at
 * 0 and string fields at null until assigned.
 */
package com.fenlelia.icenterteacher.bean.newmessage;

public class MessageItemBean {
    private String account_name;
    /**
     * Kept as a raw string with no date parsing here, so any formatting or sorting by time must
     * parse it first.
     */
    private String created_at;
    /**
     * data_id is an int separate from id, and neither is checked for uniqueness or range here.
     */
    private int data_id;
    private String data_info;
    private String icon;
    private int id;
    private String info_url;
    /**
     * is_count, is_info and is_self are plain ints rather than booleans, so any value is accepted
     * and an unset one reads as 0.
     */
    private int is_count;
    private int is_info;
    private int is_self;
    private int lessonplan_type;
    private String message;
    /**
     * read_count and unread_count are strings, unlike the int fields. Arithmetic or comparison
     * needs parsing first, and an unset value is null, not 0.
     */
    private String read_count;
    private int read_state;
    /**
     * The three share fields are independent strings, and nothing here requires them to be set
     * together.
     */
    private String share_description;
    private String share_thumb;
    private String share_title;
    private String title;
    /**
     * type is a String, so compare it with equals rather than ==.
     */
    private String type;
    private String unread_count;

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getData_id() {
        return data_id;
    }

    public void setData_id(int data_id) {
        this.data_id = data_id;
    }

    public String getData_info() {
        return data_info;
    }

    public void setData_info(String data_info) {
        this.data_info = data_info;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInfo_url() {
        return info_url;
    }

    public void setInfo_url(String info_url) {
        this.info_url = info_url;
    }

    public int getIs_count() {
        return is_count;
    }

    public void setIs_count(int is_count) {
        this.is_count = is_count;
    }

    public int getIs_info() {
        return is_info;
    }

    public void setIs_info(int is_info) {
        this.is_info = is_info;
    }

    public int getIs_self() {
        return is_self;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    public int getLessonplan_type() {
        return lessonplan_type;
    }

    public void setLessonplan_type(int lessonplan_type) {
        this.lessonplan_type = lessonplan_type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRead_count() {
        return read_count;
    }

    public void setRead_count(String read_count) {
        this.read_count = read_count;
    }

    public int getRead_state() {
        return read_state;
    }

    public void setRead_state(int read_state) {
        this.read_state = read_state;
    }

    public String getShare_description() {
        return share_description;
    }

    public void setShare_description(String share_description) {
        this.share_description = share_description;
    }

    public String getShare_thumb() {
        return share_thumb;
    }

    public void setShare_thumb(String share_thumb) {
        this.share_thumb = share_thumb;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnread_count() {
        return unread_count;
    }

    public void setUnread_count(String unread_count) {
        this.unread_count = unread_count;
    }
}
