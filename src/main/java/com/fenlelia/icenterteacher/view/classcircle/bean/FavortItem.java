/*
 * Records one like by the liker's id and display name. PraiseListView shows favortName, and
 * DatasUtil fills both fields for the current user.
 */
package com.fenlelia.icenterteacher.view.classcircle.bean;

/**
 * One like of a post: who gave it.
 */
public class FavortItem {
    private String favortId;
    private String favortName;

    public String getFavortId() {
        return favortId;
    }

    public void setFavortId(String favortId) {
        this.favortId = favortId;
    }

    public String getFavortName() {
        return favortName;
    }

    public void setFavortName(String favortName) {
        this.favortName = favortName;
    }
}
