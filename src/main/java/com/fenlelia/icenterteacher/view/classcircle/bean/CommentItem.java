/*
 * Holds one comment's text, the commenter's name and their head image address. Name and text can
 * be read back for display, while headImg has only a setter.
 */
package com.fenlelia.icenterteacher.view.classcircle.bean;

/**
 * One comment under a post.
 */
public class CommentItem {
    private String content;
    private String headImg;
    private String commentName;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getCommentName() {
        return commentName;
    }

    public void setCommentName(String commentName) {
        this.commentName = commentName;
    }
}
