/*
 * Holder for a photo post: it fills the base holder's ViewStub with the photo body layout and
 * keeps the nested RecyclerView that shows the images.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import com.fenlelia.icenterteacher.R;

public class PhotoViewHolder extends NewClassCircleViewHolder{
    public RecyclerView multiImageView;
    public PhotoViewHolder(View itemView, int viewType) {
        super(itemView,viewType);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        // A ViewStub can be inflated only once, so this runs once per holder. A null stub throws
        // IllegalArgumentException.
        if(viewStub!=null){
            viewStub.setLayoutResource(R.layout.viewstub_photo_body);
            View inflate=viewStub.inflate();
            multiImageView= inflate.findViewById(R.id.multiImagView);
        }else{
            throw new IllegalArgumentException("viewStub is null...");
        }
    }


}
