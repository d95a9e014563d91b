/*
 * Shows the media of one class-circle post as a grid of at most nine square thumbnails, loaded
 * with Glide. The constructor keeps three things: the full media list, a view of its first nine
 * entries, and a list of every URL. The nine-entry view drives the item count and the binding, and
 * the URL list is handed to the viewers. Tapping a thumbnail opens ImagePagerActivity at that
 * index over all the URLs. When the post has more than nine items, the ninth cell carries an
 * overlay showing the total count, and tapping the overlay opens AllPhotosActivity instead.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.newclasscircle.ClassCircleItemBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.view.MainActivity;
import com.fenlelia.icenterteacher.view.classcircle.activity.ImagePagerActivity;
import com.fenlelia.icenterteacher.view.newclasscirlce.activity.AllPhotosActivity;
import com.fenlelia.icenterteacher.weight.RoundImageView;
import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter  extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {
    private List<String> photoUrls=new ArrayList<>();
    private List<ClassCircleItemBean.DataMediaBean.MediasBean> mediasBeanList;
    private List<ClassCircleItemBean.DataMediaBean.MediasBean> nineMediasBeanList;
    private Context context;

    public PhotoAdapter(Context context, List<ClassCircleItemBean.DataMediaBean.MediasBean> mediasBeanList) {
        this.context = context;
        this.mediasBeanList = mediasBeanList;
        // subList returns a view backed by mediasBeanList, not a copy, so the caller's list must
        // not be structurally changed while this adapter uses it. For example, 12 items give a
        // nine-item view, while 5 items reuse the list itself.
        if(mediasBeanList!=null && mediasBeanList.size()>9){
            nineMediasBeanList= mediasBeanList.subList(0,9);
        }else{
            nineMediasBeanList= mediasBeanList;
        }

        // URLs are gathered from the whole list, not just the first nine, so the pager and the
        // all-photos screen receive every item.
        if(mediasBeanList!=null){
            for(ClassCircleItemBean.DataMediaBean.MediasBean bean:mediasBeanList){
              photoUrls.add(bean.getUrl());
            }
        }
    }

    @NonNull
    @Override
    public PhotoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(context).inflate(R.layout.item_circle_one_photo,parent,false);
        return new PhotoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoAdapter.ViewHolder holder, final int position) {
        FrameLayout.LayoutParams layoutParams= (FrameLayout.LayoutParams) holder.roundImageView.getLayoutParams();
        // A single photo is drawn as a 226dp square, and any other count uses 105dp cells. The
        // count here is never more than nine.
        if(getItemCount() == 1){
            layoutParams.width=ScreenUtil.dip2px(context,226);
            layoutParams.height=ScreenUtil.dip2px(context,226);
        }else {
            layoutParams.width=ScreenUtil.dip2px(context,105);
            layoutParams.height=ScreenUtil.dip2px(context,105);
        }

        holder.roundImageView.setLayoutParams(layoutParams);
        Glide.with(Global.getInstance())
                .load(nineMediasBeanList.get(position).getUrl())
                .placeholder(R.mipmap.icon_photo_default_bg)
                .error(R.mipmap.icon_photo_default_bg)
                .into(holder.roundImageView);
        // The test uses the full list size, not the nine-item view. For example, with 12 items,
        // position 8 is the last cell and its overlay reads "12".
        if(mediasBeanList.size()>9){
            if(position==8){
                //显示多图标志
                holder.ll_more_photo.setVisibility(View.VISIBLE);
                holder.tv_more_photo.setText(""+mediasBeanList.size());

                holder.ll_more_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(context,AllPhotosActivity.class);
                        // This cast holds because photoUrls is created as an ArrayList.
                        intent.putStringArrayListExtra("photoUrls", (ArrayList<String>) photoUrls);
                        context.startActivity(intent);

                    }
                });

            }else{
                holder.roundImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped view's measured size is passed along so the pager can size
                        // its images from it.
                        int w=v.getMeasuredWidth();
                        int h=v.getMeasuredHeight();
                        ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize( w, h);
                        // The context must be a MainActivity for this cast. The position also
                        // indexes photoUrls, which works because the first nine cells are the
                        // first nine URLs.
                        ImagePagerActivity.startImagePagerActivity((MainActivity) context, photoUrls, position, imageSize);
                    }
                });
            }
        }
        else{
            // Posts with nine or fewer items never show the count overlay.
            holder.ll_more_photo.setVisibility(View.GONE);
            holder.roundImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int w=v.getMeasuredWidth();
                    int h=v.getMeasuredHeight();
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize( w, h);
                    ImagePagerActivity.startImagePagerActivity((MainActivity) context, photoUrls, position, imageSize);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null media list yields an empty grid.
        return nineMediasBeanList==null?0:nineMediasBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView roundImageView;
        LinearLayout ll_more_photo;
        TextView tv_more_photo;
        public ViewHolder(View view) {
            super(view);
            roundImageView = (RoundImageView) view.findViewById(R.id.img_photo);
            ll_more_photo=view.findViewById(R.id.ll_more_photo);
            tv_more_photo=view.findViewById(R.id.tv_more_photo);
        }
    }


}
