/*
 * Holder for a school notification post: it fills the base holder's ViewStub with the notification
 * body layout and keeps its container and title views for binding.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.adapter;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;

public class SchoolNotificationViewHolder extends NewClassCircleViewHolder{
    public LinearLayout ll_notification_container;
    public TextView tv_title;
    public SchoolNotificationViewHolder(View itemView, int viewType) {
        super(itemView,viewType);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        // A ViewStub can be inflated only once, so this runs once per holder. A null stub throws
        // IllegalArgumentException instead of leaving the fields null.
        if(viewStub!=null){
            viewStub.setLayoutResource(R.layout.viewstub_school_notification_body);
            View inflate=viewStub.inflate();
            ll_notification_container=inflate.findViewById(R.id.ll_notification_container);
            tv_title=inflate.findViewById(R.id.tv_title);

        }else{
            throw new IllegalArgumentException("viewStub is null...");
        }
    }
}
