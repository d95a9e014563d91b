package com.fenlelia.icenterteacher.bean.newhome;

public class TeachPlanMessageBean {
    private String header;
    private String url;
    private String url_type;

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

    public String getUrl_type() {
        return url_type;
    }

    public void setUrl_type(String url_type) {
        this.url_type = url_type;
    }
}
