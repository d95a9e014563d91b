/*
 * Shows up to nine thumbnails of one record's photos inside a timeline row, and on tap opens a
 * full-screen pager or an all-photos screen. The constructor splits the input into the first nine
 * items to show and a URL list of every item. onBindViewHolder sizes each cell from the number
 * shown and sets its click. With more than nine photos, the ninth cell turns into an overlay with
 * the total count that leads to the complete set.
 */
package com.fenlelia.icenterteacher.view.growthtime.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growthtime.MediaBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.view.classcircle.activity.ImagePagerActivity;
import com.fenlelia.icenterteacher.view.newclasscirlce.activity.AllPhotosActivity;
import com.fenlelia.icenterteacher.weight.RoundImageView;
import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GrowthTimePhotoAdapter extends RecyclerView.Adapter<GrowthTimePhotoAdapter.ViewHolder> {
    private Context context;
    /**
     * The full input list, used for the more-than-nine test and for the count on the overlay.
     */
    private List<MediaBean> mediasBeanList;
    /**
     * The items actually bound: the first nine when there are more, otherwise the same list. It
     * may be null, which leaves the adapter empty.
     */
    private List<MediaBean> nineMediasBeanList;
    /**
     * Holds the URL of every photo in input order, so a cell's position is also its index here and
     * in the pager.
     */
    private List<String> photoUrls = new ArrayList<>();

    public GrowthTimePhotoAdapter(Context context,List<MediaBean> mediasBeanList) {
        this.context = context;
        this.mediasBeanList = mediasBeanList;
        if (mediasBeanList != null && mediasBeanList.size() > 9){
            // subList returns a view backed by the original list, not a separate copy.
            nineMediasBeanList = mediasBeanList.subList(0,9);
        }else {
            nineMediasBeanList = mediasBeanList;
        }
        if (mediasBeanList != null){
            for (MediaBean bean : mediasBeanList){
                photoUrls.add(bean.getUrl());
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_growth_time_photo,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GrowthTimePhotoAdapter.ViewHolder holder, final int position) {
        // Cell size follows the number of cells shown and matches the column counts
        // GrowthTimeAdapter chooses: 305 dp for one photo, 150 dp for four, and 98 dp otherwise.
        // For example, 12 photos show nine 98 dp cells in three columns.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.roundImageView.getLayoutParams();
        if (getItemCount() == 1){
            layoutParams.width = ScreenUtil.dip2px(context,305);
            layoutParams.height = ScreenUtil.dip2px(context,305);
        }else if (getItemCount() == 4){
            layoutParams.width = ScreenUtil.dip2px(context,150);
            layoutParams.height = ScreenUtil.dip2px(context,150);
        }else{
            layoutParams.width = ScreenUtil.dip2px(context,98);
            layoutParams.height = ScreenUtil.dip2px(context,98);
        }
        holder.roundImageView.setLayoutParams(layoutParams);

        Glide.with(Global.getInstance())
                .load(nineMediasBeanList.get(position).getUrl())
                .placeholder(R.mipmap.icon_photo_default_bg)
                .error(R.mipmap.icon_photo_default_bg)
                .into(holder.roundImageView);
        // mediasBeanList is non-null here, because a null list gives zero items and nothing is
        // bound. With 12 photos, position 8 shows the overlay with 12 and opens all twelve URLs,
        // while positions 0 to 7 open the pager at their own index.
        if (mediasBeanList.size() > 9){
            if (position == 8){
                holder.ll_more_photo.setVisibility(View.VISIBLE);
                holder.tv_more_photo.setText(mediasBeanList.size() + "");
                holder.ll_more_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context,AllPhotosActivity.class);
                        // The cast holds because photoUrls is created as an ArrayList.
                        intent.putStringArrayListExtra("photoUrls",(ArrayList<String>)photoUrls);
                        context.startActivity(intent);
                    }
                });
            }else {
                holder.roundImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(v.getMeasuredWidth(), v.getMeasuredHeight());
                        //查看图片
                        ImagePagerActivity.startImagePagerActivity(context, photoUrls, position, imageSize);
                    }
                });
            }
        }else{
            holder.ll_more_photo.setVisibility(View.GONE);
            holder.roundImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pager gets the full URL list, so it can move past the nine cells shown,
                    // together with the tapped view's measured size.
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(v.getMeasuredWidth(), v.getMeasuredHeight());
                    //查看图片
                    ImagePagerActivity.startImagePagerActivity(context, photoUrls, position, imageSize);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return nineMediasBeanList == null ? 0 : nineMediasBeanList.size();
    }

    /**
     * Finds the image, the more-photos overlay and its count label once for each inflated cell.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView roundImageView;
        LinearLayout ll_more_photo;
        TextView tv_more_photo;
        public ViewHolder(View itemView) {
            super(itemView);
            roundImageView = itemView.findViewById(R.id.img_photo);
            ll_more_photo = itemView.findViewById(R.id.ll_more_photo);
            tv_more_photo = itemView.findViewById(R.id.tv_more_photo);
        }
    }
}
