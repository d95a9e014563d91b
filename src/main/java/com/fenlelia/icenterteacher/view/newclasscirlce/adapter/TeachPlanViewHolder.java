package com.fenlelia.icenterteacher.view.newclasscirlce.adapter;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;

/**
 * This holder puts the teaching plan body into the shared class-circle item layout. It exposes the
 * plan container and title.
 */
public class TeachPlanViewHolder extends NewClassCircleViewHolder {
    public LinearLayout ll_plan_container;
    /**标题*/
    public TextView tv_title;
    public TeachPlanViewHolder(View itemView, int viewType) {
        super(itemView,viewType);
    }


    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        // The stub is inflated once per holder. A null stub throws instead of leaving the fields
        // null.
        if(viewStub!=null){
            viewStub.setLayoutResource(R.layout.viewstub_teach_plan_body);
            View inflate=viewStub.inflate();
            ll_plan_container=inflate.findViewById(R.id.ll_plan_container);
            tv_title=inflate.findViewById(R.id.tv_title);

        }else{
            throw new IllegalArgumentException("viewStub is null...");
        }
    }
}
