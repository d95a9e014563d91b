/*
 * Holds a notice's detail fields in one class: id, title, url, read and unread counts, and three
 * share fields. Its data field is again a NewNoticeDetailH5Bean. The outer object and the inner
 * one have the same members, so which level holds the values depends on who fills it. Fields at an
 * unfilled level stay null or 0.
 */
package com.fenlelia.icenterteacher.bean.home;

public class NewNoticeDetailH5Bean {
    /**
     * Self-typed, so nesting can go any depth and a null data ends the chain. Nothing here stops
     * an object from being set as its own data.
     */
    private NewNoticeDetailH5Bean data;
    private int id;
    private String url;
    private String title;
    private int read_count;
    private int unread_count;
    private String share_url;
    private String share_title;
    private String share_description;

    public NewNoticeDetailH5Bean getData() {
        return data;
    }

    public void setData(NewNoticeDetailH5Bean data) {
        this.data = data;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRead_count() {
        return read_count;
    }

    public void setRead_count(int read_count) {
        this.read_count = read_count;
    }

    public int getUnread_count() {
        return unread_count;
    }

    public void setUnread_count(int unread_count) {
        this.unread_count = unread_count;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_description() {
        return share_description;
    }

    public void setShare_description(String share_description) {
        this.share_description = share_description;
    }
}
