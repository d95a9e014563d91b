/*
 * Holds a photo id and url like AlbumPhotosItemBean but is not Serializable, so Java object
 * streams refuse to write it.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

public class CheckItemPhotosBean {
    private int id;
    private String url;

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
}
