/*
 * Pairs a url with a video_id string. DataMediaBean keeps a list of these, and either field reads
 * null until set.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

public class MediaBean {
    private String url;
    private String video_id;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }
}
