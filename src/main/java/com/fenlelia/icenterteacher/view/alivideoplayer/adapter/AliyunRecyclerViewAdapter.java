/*
 * Holds a list of video entries and binds each row to a page showing that entry's cover, loaded
 * with Glide. The holder exposes the player container and the cover to the code that plays the
 * videos. setData swaps the list reference, and addMoreData appends to that same list and notifies
 * only the new range.
 */
package com.fenlelia.icenterteacher.view.alivideoplayer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.shortvideotrain.ShortVideoIndexDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One full-height page per video: its cover and a container the list player puts its surface
 * into. It keeps the caller's list, so pages added here show in that list too.
 */
public class AliyunRecyclerViewAdapter extends RecyclerView.Adapter<AliyunRecyclerViewAdapter.MyViewHolder> {
    private final Context context;
    private List<ShortVideoIndexDataBean.VideoArrBean> list = new ArrayList<>();

    public AliyunRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ShortVideoIndexDataBean.VideoArrBean> list) {
        // Only the reference is stored, and no change is notified here.
        this.list = list;
    }

    public void addMoreData(List<ShortVideoIndexDataBean.VideoArrBean> more) {
        // The range starts at the old size: 5 items plus 3 more inserts positions 5 to 7.
        int start = list.size();
        list.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_list_player, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A reused holder may have had its cover hidden through getCoverView, so every bind shows
        // it again before loading the new image.
        holder.cover.setVisibility(View.VISIBLE);
        Glide.with(context).load(list.get(position).getCover_url()).into(holder.cover);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final FrameLayout container;
        private final ImageView cover;

        MyViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.player_container);
            cover = itemView.findViewById(R.id.img_thumb);
        }

        public FrameLayout getContainerView() {
            return container;
        }

        public ImageView getCoverView() {
            return cover;
        }
    }
}
