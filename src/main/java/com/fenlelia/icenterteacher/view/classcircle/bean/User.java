/*
 * The author of a post, fixed at construction: id, name and head image address. Only the name and
 * the head address can be read back.
 */
package com.fenlelia.icenterteacher.view.classcircle.bean;

/**
 * The author of a post.
 */
public class User {
    private final String id;
    private final String name;
    private final String headUrl;

    public User(String id, String name, String headUrl) {
        this.id = id;
        this.name = name;
        this.headUrl = headUrl;
    }

    public String getName() {
        return name;
    }

    public String getHeadUrl() {
        return headUrl;
    }
}
