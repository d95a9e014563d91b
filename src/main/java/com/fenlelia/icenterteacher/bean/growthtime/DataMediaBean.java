/*
 * Groups a list of MediaBean entries under one int type; the list stays null until setMedias is
 * called.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

import java.util.List;

public class DataMediaBean {
    private List<MediaBean> medias;
    private int type;

    public List<MediaBean> getMedias() {
        return medias;
    }

    public void setMedias(List<MediaBean> medias) {
        this.medias = medias;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
