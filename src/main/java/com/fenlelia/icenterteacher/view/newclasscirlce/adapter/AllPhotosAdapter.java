/*
 * Shows a list of photo URLs as rounded images and opens a full-screen pager when one is tapped.
 * Each row loads its URL through Glide. The click hands the whole URL list and the tapped index to
 * ImagePagerActivity, so paging starts at that photo and can move to its neighbours.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.view.classcircle.activity.ImagePagerActivity;
import com.fenlelia.icenterteacher.weight.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class AllPhotosAdapter extends RecyclerView.Adapter<AllPhotosAdapter.ViewHolder>{

    private Context context;

    /**
     * Used as given, not copied; a null list gives zero rows instead of a crash in getItemCount.
     */
    private List<String> photoUrls;

    public AllPhotosAdapter(Context context, List<String> photoUrls) {
        this.context = context;
        this.photoUrls = photoUrls;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_circle_all_photo,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The same default image serves as placeholder and error fallback, so a slow, missing or
        // broken URL still fills the cell.
        Glide.with(Global.getInstance())
                .load(photoUrls.get(position))
                .placeholder(R.mipmap.icon_photo_default_bg)
                .error(R.mipmap.icon_photo_default_bg)
                .into(holder.roundImageView);
        // Each bind sets a fresh listener, replacing any left on a recycled view; it captures the
        // bind-time position, which is why that parameter is final.
        holder.roundImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到图片浏览页面
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(v.getMeasuredWidth(), v.getMeasuredHeight());
                // The tapped view's measured size goes with the list and index so the pager knows
                // the size of the image that was tapped.
                ImagePagerActivity.startImagePagerActivity(context, photoUrls,position, imageSize);
            }
        });
    }

    @Override
    public int getItemCount() {
        return photoUrls==null? 0 : photoUrls.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView roundImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            roundImageView = (RoundImageView)itemView.findViewById(R.id.img_photo);
        }
    }
}
