/*
 * Row holder for class notification items. When the parent holder supplies its ViewStub, this
 * subclass inflates the notification body into it and keeps the container and title views for the
 * binding code to fill.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.adapter;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;

public class ClassNotifationViewHolder extends NewClassCircleViewHolder {

    public LinearLayout ll_notification_container;

    public TextView tv_title;

    public ClassNotifationViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        // Fails at once with a clear message rather than with a NullPointerException on inflate.
        if (viewStub == null) {
            throw new IllegalArgumentException("viewStub is null...");
        }

        viewStub.setLayoutResource(R.layout.viewstub_class_notification_body);
        View inflate = viewStub.inflate();
        ll_notification_container = (LinearLayout) inflate.findViewById(R.id.ll_notification_container);
        tv_title = inflate.findViewById(R.id.tv_title);
    }
}
