/*
 * Holds one class-circle post for its views: the author, the likes, the comments and the pictures,
 * each as nested objects. Count and flag fields are ints, but each has a String setter that parses
 * server text through toInt, so bad text becomes 0 rather than an exception. commentSize and
 * favortSize also take plain ints, for local updates after a like or a comment. isExpand is view
 * state only and is never set from server data.
 */
package com.fenlelia.icenterteacher.view.classcircle.bean;

import java.util.List;

/**
 * One class-circle post as its views show it. type: "2" photos, "3" video, "4" text only;
 * itemTypeTag: 1 photo, 2 video, other work. The server's numbers come as text: the String setters
 * read them.
 */
public class CircleItem {
    private String id;
    private String content;
    private String createTime;
    private String type;
    private String videoUrl;
    private String videoImgUrl;
    private int isFavort;
    private int itemTypeTag;
    private int commentSize;
    private int favortSize;
    /**
     * Whether the post text is shown unfolded; changed only through setExpand.
     */
    private boolean isExpand;
    private User user;
    /**
     * Stays null until set, so readers can get null rather than an empty list.
     */
    private List<FavortItem> favorters;
    private List<CommentItem> comments;
    private List<PhotoInfo> photos;

    /**
     * Trims, then parses. A null, blank or non-numeric string, or one out of int range, gives 0.
     * Example: " 12 " becomes 12, and "1.5" becomes 0.
     */
    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoImgUrl(String videoImgUrl) {
        this.videoImgUrl = videoImgUrl;
    }

    public int getIsFavort() {
        return isFavort;
    }

    public void setIsFavort(String isFavort) {
        this.isFavort = toInt(isFavort);
    }

    public int getItemTypeTag() {
        return itemTypeTag;
    }

    /**
     * Bad text leaves itemTypeTag at 0, which the class doc counts as neither photo nor video.
     */
    public void setItemTypeTag(String itemTypeTag) {
        this.itemTypeTag = toInt(itemTypeTag);
    }

    public int getCommentSize() {
        return commentSize;
    }

    /**
     * This overload sets the count directly with no parsing; the String overload below goes
     * through toInt.
     */
    public void setCommentSize(int commentSize) {
        this.commentSize = commentSize;
    }

    public void setCommentSize(String commentSize) {
        this.commentSize = toInt(commentSize);
    }

    public int getFavortSize() {
        return favortSize;
    }

    public void setFavortSize(int favortSize) {
        this.favortSize = favortSize;
    }

    public void setFavortSize(String favortSize) {
        this.favortSize = toInt(favortSize);
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<FavortItem> getFavorters() {
        return favorters;
    }

    public void setFavorters(List<FavortItem> favorters) {
        this.favorters = favorters;
    }

    public List<CommentItem> getComments() {
        return comments;
    }

    public void setComments(List<CommentItem> comments) {
        this.comments = comments;
    }

    public List<PhotoInfo> getPhotos() {
        return photos;
    }

    public void setPhotos(List<PhotoInfo> photos) {
        this.photos = photos;
    }
}
