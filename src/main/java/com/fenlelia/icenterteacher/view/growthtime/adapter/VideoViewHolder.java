/*
 * Fills a timeline row's stub with the video layout and keeps the rounded cover image.
 */
package com.fenlelia.icenterteacher.view.growthtime.adapter;

import android.view.View;
import android.view.ViewStub;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.RoundImageView;

public class VideoViewHolder extends GrowthTimeViewHolder{
    public RoundImageView im_video_cover;

    public VideoViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        if (viewStub == null ) {
            throw new IllegalArgumentException("viewStub is null...");
        }
            viewStub.setLayoutResource(R.layout.viewstub_growthtime_video);
            // inflate may run only once per stub. The cover is found in the layout it returns.
            im_video_cover =viewStub.inflate().findViewById(R.id.im_video_cover);
    }
}
