/*
 * Base holder for every class-circle item. It keeps the view type the adapter chose and looks up
 * the views all item kinds share in the common layout. The constructor first calls the abstract
 * initSubView with the ViewStub, where a subclass inflates its own body, and only afterwards finds
 * the shared views, so those fields are still null while initSubView runs.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.classcircle.widgets.ExpandTextView;
import com.fenlelia.icenterteacher.weight.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NewClassCircleViewHolder extends RecyclerView.ViewHolder {
    /**
     * These values match the numbers NewClassCircleAdapter.getItemViewType returns.
     */
    public static final int TYPE_PHOTO = 1;//图片
    public static final int TYPE_VIDEO = 2;//视频
    public static final int TYPE_WORKS = 3;//瞬间展示（图文）
    public static final int TYPE_HEALTH_REPORT = 4;//体检
    public static final int TYPE_TEACH_PLAN = 5;//教案
    public static final int TYPE_RECIPES = 6;//食谱
    public static final int TYPE_SCHOOL_NOTIFICATION = 7;//校园通知
    public static final int TYPE_CLASS_NOTIFICATION = 8;//班级通知

    /**
     * The type this holder was created for; the adapter branches on it during binding instead of
     * re-reading the bean.
     */
    public int viewType;
    public ViewStub viewStub;
    public CircleImageView headIv;
    public TextView nameTv;
    public ExpandTextView contentTv;
    public TextView timeTv;
    public TextView tv_see_self;
    public TextView tv_delete;
    public TextView tv_comment;
    public TextView tv_praise;
    public LinearLayout digCommentBody;
    public FlowLayout praiseListView;

    public RecyclerView commentList;

    public NewClassCircleViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
        viewStub = itemView.findViewById(R.id.viewStub);
        // Runs inside the super constructor, so it executes before any field initializers of the
        // subclass.
        initSubView(viewType, viewStub);
        headIv = itemView.findViewById(R.id.headIv);
        nameTv = itemView.findViewById(R.id.nameTv);
        contentTv = itemView.findViewById(R.id.contentTv);
        timeTv = itemView.findViewById(R.id.timeTv);
        tv_see_self = itemView.findViewById(R.id.tv_see_self);
        tv_delete = itemView.findViewById(R.id.tv_delete);
        tv_comment = itemView.findViewById(R.id.tv_comment);
        tv_praise = itemView.findViewById(R.id.tv_praise);
        digCommentBody = itemView.findViewById(R.id.digCommentBody);
        praiseListView = itemView.findViewById(R.id.praiseListView);
        commentList = itemView.findViewById(R.id.commentList);
    }


    public abstract void initSubView(int viewType, ViewStub viewStub);

}
