/*
 * Binds each CircleItem to a row: avatar, name, time, expandable text, photos for type "2", a
 * video cover for type "3", like and comment counts, the likers and the comments. Photo taps open
 * ImagePagerActivity, the video cover opens ClassCircleVideoActivity, and the row opens
 * ClassCircleDetailsActivity with the item id. Like and comment taps go to the presenter given to
 * setCirclePresenter, which must be set before any such tap.
 */
package com.fenlelia.icenterteacher.view.classcircle.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.classcircle.activity.ClassCircleDetailsActivity;
import com.fenlelia.icenterteacher.view.classcircle.activity.ClassCircleVideoActivity;
import com.fenlelia.icenterteacher.view.classcircle.activity.ImagePagerActivity;
import com.fenlelia.icenterteacher.view.classcircle.bean.CircleItem;
import com.fenlelia.icenterteacher.view.classcircle.bean.CommentConfig;
import com.fenlelia.icenterteacher.view.classcircle.bean.PhotoInfo;
import com.fenlelia.icenterteacher.view.classcircle.mvp.presenter.CirclePresenter;
import com.fenlelia.icenterteacher.view.classcircle.utils.GlideCircleTransform;
import com.fenlelia.icenterteacher.view.classcircle.utils.UrlUtils;
import com.fenlelia.icenterteacher.view.classcircle.widgets.CommentListView;
import com.fenlelia.icenterteacher.view.classcircle.widgets.ExpandTextView;
import com.fenlelia.icenterteacher.view.classcircle.widgets.MultiImageView;
import com.fenlelia.icenterteacher.view.classcircle.widgets.PraiseListView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The old class circle's posts: author, text, photos or video, likes and comments. Like and
 * comment go through the presenter; a tap on the post opens its details.
 */
public class CircleAdapter extends BaseRecycleViewAdapter<CircleItem> {

    /**
     * An Activity, used to inflate rows, load images and start screens.
     */
    private final Activity context;
    /**
     * Set after construction; the like and comment taps call it directly.
     */
    private CirclePresenter presenter;

    public CircleAdapter(Activity context) {
        this.context = context;
    }

    public void setCirclePresenter(CirclePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.adapter_circle_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Holder holder = (Holder) viewHolder;
        CircleItem item = datas.get(position);
        Glide.with(context).load(item.getUser().getHeadUrl()).placeholder(R.color.bg_no_photo)
                .transform(new GlideCircleTransform(context)).into(holder.headIv);
        holder.nameTv.setText(item.getUser().getName());
        holder.timeTv.setText(item.getCreateTime());
        // Empty text hides the view. The expand state lives on the item, so a reused row restores
        // whether this post was expanded.
        holder.contentTv.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.getContent())) {
            holder.contentTv.setExpand(item.isExpand());
            // Writes the new state back into the item on each expand or collapse.
            holder.contentTv.setExpandStatusListener(item::setExpand);
            holder.contentTv.setText(UrlUtils.formatUrlString(item.getContent()));
        }
        List<PhotoInfo> photos = item.getPhotos();
        // Photos show only for type "2" with a non-empty list, so a type "3" item that has photos
        // still hides the grid.
        boolean hasPhotos = "2".equals(item.getType()) && photos != null && !photos.isEmpty();
        holder.multiImageView.setVisibility(hasPhotos ? View.VISIBLE : View.GONE);
        if (hasPhotos) {
            holder.multiImageView.setList(photos, false);
            holder.multiImageView.setOnItemClickListener((view, index) -> {
                // Builds the URL list at tap time from the item's photos; index is the tapped
                // photo, which the pager opens first.
                List<String> urls = new ArrayList<>();
                for (PhotoInfo photo : photos) urls.add(photo.url);
                ImagePagerActivity.startImagePagerActivity(context, urls, index,
                        new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight()));
            });
        }
        // Visibility and listener are set on every bind, because rows are reused for posts of
        // different types.
        holder.videoCover.setVisibility("3".equals(item.getType()) ? View.VISIBLE : View.GONE);
        holder.videoCover.setOnClickListener(v -> {
            Intent intent = new Intent(context, ClassCircleVideoActivity.class);
            intent.putExtra("videoUrl", item.getVideoUrl());
            context.startActivity(intent);
        });
        // isFavort 0 gives the plain icon; any other value gives the red one.
        Drawable drawable = context.getResources().getDrawable(item.getIsFavort() == 0 ? R.mipmap.icon_classcircle_parise : R.mipmap.icon_classcircle_parise_red);
        // Bounds must be set for setCompoundDrawables to draw the icon; the drawable's minimum
        // size is used.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.praiseTv.setCompoundDrawables(drawable, null, null, null);
        // Joined with an empty string so setText gets text, not an int that it would read as a
        // string resource id.
        holder.praiseTv.setText("" + item.getFavortSize());
        // Sends the position captured at bind time together with the item id.
        holder.praiseTv.setOnClickListener(v -> presenter.addFavort(position, item.getId()));
        holder.commentTv.setText("" + item.getCommentSize());
        holder.commentTv.setOnClickListener(v -> {
            // Tells the comment box which post and which row it belongs to.
            CommentConfig config = new CommentConfig();
            config.circlePosition = position;
            config.circleListId = item.getId();
            presenter.showEditTextBody(config);
        });
        boolean hasFavorters = item.getFavorters() != null && !item.getFavorters().isEmpty();
        // The like list is visible only when at least one liker exists.
        holder.praiseListView.setVisibility(hasFavorters ? View.VISIBLE : View.GONE);
        holder.praiseListView.setDatas(item.getFavorters());
        holder.commentList.setDatas(item.getComments(), false);
        // A tap elsewhere on the row opens the post's details by its id.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ClassCircleDetailsActivity.class);
            intent.putExtra("data_id", item.getId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Finds the row's views once per inflated layout, so binding does no lookups.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView headIv, videoCover;
        final TextView nameTv, timeTv, praiseTv, commentTv;
        final ExpandTextView contentTv;
        final MultiImageView multiImageView;
        final PraiseListView praiseListView;
        final CommentListView commentList;

        Holder(View view) {
            super(view);
            headIv = view.findViewById(R.id.headIv);
            nameTv = view.findViewById(R.id.nameTv);
            timeTv = view.findViewById(R.id.timeTv);
            contentTv = view.findViewById(R.id.contentTv);
            multiImageView = view.findViewById(R.id.multiImagView);
            videoCover = view.findViewById(R.id.im_video_cover);
            praiseTv = view.findViewById(R.id.tv_praise);
            commentTv = view.findViewById(R.id.tv_comment);
            praiseListView = view.findViewById(R.id.praiseListView);
            commentList = view.findViewById(R.id.commentList);
        }
    }
}
