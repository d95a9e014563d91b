/*
 * Pairs a photo id with its url and implements Serializable. No serialVersionUID is declared, so
 * the JVM derives one from the class shape, and adding or changing fields changes it.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

import java.io.Serializable;

public class AlbumPhotosItemBean implements Serializable {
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
