/*
 * Groups the view and presenter interfaces of the class circle screen, so that one class can
 * implement each side. The view side takes results such as circle lists, favorites, comments and
 * class data. The presenter side offers the calls that load, add or delete them.
 */
package com.fenlelia.icenterteacher.view.classcircle.mvp.contract;

import com.fenlelia.icenterteacher.bean.classcircle.ClassListBean;
import com.fenlelia.icenterteacher.bean.classcircle.SetClassBean;
import com.fenlelia.icenterteacher.view.classcircle.bean.CircleItem;
import com.fenlelia.icenterteacher.view.classcircle.bean.CommentConfig;
import com.fenlelia.icenterteacher.view.classcircle.bean.CommentItem;
import com.fenlelia.icenterteacher.view.classcircle.bean.FavortItem;

import java.util.List;

public interface CircleContract {

    /**
     * Besides these methods, an implementation must also provide showLoading, hideLoading and
     * showError from BaseView.
     */
    interface View extends BaseView {
        void update2loadData(int loadType, List<CircleItem> datas);

        void update2AddFavorite(int circlePosition, FavortItem addItem);

        void update2DeleteCircle(String circleId);

        void update2AddComment(CommentConfig config, CommentItem addItem);

        void update2DeleteComment(int circlePosition, String commentId);

        void update2DeleteFavort(int circlePosition, String favortId);

        void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig);

        void loadDetailsData(CircleItem item);

        void getClassListView(ClassListBean classListBean);

        void setClassView(SetClassBean setClassBean);

    }

    /**
     * BasePresenter declares nothing, so the methods below are all that a presenter must
     * implement.
     */
    interface Presenter extends BasePresenter {
        void loadData(int refresh_type, int page, int classId);

        void addFavort(int circlePosition, String circleID);

        void deleteCircle(String circleId);

        void deleteComment(int circlePosition, String commentId);

        void loadDetails(String circleId);

        void getClassListData();


        void setClassData(int id);
    }


}
