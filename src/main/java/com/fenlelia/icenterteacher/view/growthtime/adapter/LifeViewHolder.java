/*
 * Fills a timeline row's stub with the life layout and keeps its container and record text view.
 */
package com.fenlelia.icenterteacher.view.growthtime.adapter;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;

public class LifeViewHolder extends GrowthTimeViewHolder {

    //生活
    public LinearLayout ll_growthtime_life_container;
    public TextView tv_life_record;

    public LifeViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        if (viewStub == null ) {
            throw new IllegalArgumentException("viewStub is null...");
        }
            // The layout must be set before inflate. After inflation the stub is gone from the
            // row, so this runs once per item view.
            viewStub.setLayoutResource(R.layout.viewstub_growthtime_life);
            View inflate = viewStub.inflate();
            ll_growthtime_life_container = inflate.findViewById(R.id.ll_growthtime_life_container);
            tv_life_record =inflate.findViewById(R.id.tv_life_record);
    }
}
