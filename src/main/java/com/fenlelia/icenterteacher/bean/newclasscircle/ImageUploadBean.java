/*
 * Pairs an image URL with an int index, both mutable; they read null and 0 until set.
 */
package com.fenlelia.icenterteacher.bean.newclasscircle;

public class ImageUploadBean {
    private String imageUrl;
    private int index;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
