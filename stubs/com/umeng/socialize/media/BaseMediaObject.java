// Stand-in for the Umeng share SDK's base share media.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    public String title;
    public String description;
    public UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
