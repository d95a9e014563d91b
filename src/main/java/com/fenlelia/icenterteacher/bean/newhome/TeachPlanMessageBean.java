/*
 * One message with a header, a url, an int url_type and view_created_at, all stored as given;
 * url_type reads 0 when unset.
 */
package com.fenlelia.icenterteacher.bean.newhome;

public class TeachPlanMessageBean {
    private String header;
    private String url;
    private int url_type;
    /**
     * view_created_at is a String, so no date parsing happens here.
     */
    private String view_created_at;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUrl_type() {
        return url_type;
    }

    public void setUrl_type(int url_type) {
        this.url_type = url_type;
    }

    public String getView_created_at() {
        return view_created_at;
    }

    public void setView_created_at(String view_created_at) {
        this.view_created_at = view_created_at;
    }
}
