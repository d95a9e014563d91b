/*
 * Holder for a video post: it fills the base holder's ViewStub with the video body layout and
 * keeps the rounded cover image view for binding.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.adapter;

import android.view.View;
import android.view.ViewStub;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.RoundImageView;

public class VideoViewHolder extends NewClassCircleViewHolder{
    public RoundImageView im_video_cover;
    public VideoViewHolder(View itemView, int viewType) {
        super(itemView,viewType);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        // A ViewStub can be inflated only once, so this runs once per holder. A null stub throws
        // IllegalArgumentException.
        if(viewStub!=null){
            viewStub.setLayoutResource(R.layout.viewstub_video_body);
            View inflate=viewStub.inflate();
            im_video_cover = (RoundImageView) inflate.findViewById(R.id.im_video_cover);
        }else{
            throw new IllegalArgumentException("viewStub is null...");
        }
    }
}
