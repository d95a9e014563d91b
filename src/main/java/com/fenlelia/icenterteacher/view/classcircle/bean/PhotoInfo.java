/*
 * Wraps the address of one post picture, which MultiImageView loads directly.
 */
package com.fenlelia.icenterteacher.view.classcircle.bean;

/**
 * One picture of a post.
 */
public class PhotoInfo {
    public String url;

    public PhotoInfo(String url) {
        this.url = url;
    }
}
