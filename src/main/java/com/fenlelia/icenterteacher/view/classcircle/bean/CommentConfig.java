/*
 * Carries the target of a comment being written: its list position and the post id.
 */
package com.fenlelia.icenterteacher.view.classcircle.bean;

/**
 * Where a comment being typed goes: the post's position in the list and its id.
 */
public class CommentConfig {
    public int circlePosition;
    public String circleListId;
}
