/*
 * Fills a timeline row's stub with the photo layout and keeps its nested RecyclerView for the
 * row's images.
 */
package com.fenlelia.icenterteacher.view.growthtime.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import com.fenlelia.icenterteacher.R;

public class PhotoViewHolder extends GrowthTimeViewHolder {

    public RecyclerView multiImageView;

    public PhotoViewHolder(View itemView, int viewType) {
        super(itemView,viewType);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        if (viewStub == null ){
            throw new IllegalArgumentException("viewStub is null...");
        }
            viewStub.setLayoutResource(R.layout.viewstub_growthtime_photo);
            // The view is looked up inside the inflated root, not the whole row.
            multiImageView =viewStub.inflate().findViewById(R.id.multiImagView);
    }
}
