/*
 * Builds the FavortItem and the CommentItem that stand for a like or a comment the current user
 * has just made.
 */
package com.fenlelia.icenterteacher.view.classcircle.utils;

import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.classcircle.bean.CommentItem;
import com.fenlelia.icenterteacher.view.classcircle.bean.FavortItem;

/**
 * Builds the like and the comment that the logged-in user has just made.
 */
public class DatasUtil {

    /**
     * Arguments come name first, then id.
     */
    public static FavortItem createCurUserFavortItem(String userName, String userId) {
        FavortItem item = new FavortItem();
        item.setFavortName(userName);
        item.setFavortId(userId);
        return item;
    }

    public static CommentItem createPublicComment(String content, String userName) {
        CommentItem item = new CommentItem();
        item.setContent(content);
        item.setCommentName(userName);
        // The head image comes from the UserManager singleton, not from the arguments, so the
        // comment always carries the current user's picture.
        item.setHeadImg(UserManager.getInstance().getUserHeadUrl());
        return item;
    }
}
