/*
 * Row holder for health report items. It fills the parent's ViewStub with the health report body
 * and keeps the child avatar, name, height, weight, eyesight and report time views as public
 * fields for the binding code. Those fields stay null until initSubView has run.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.adapter;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HealthReportViewHolder extends NewClassCircleViewHolder {

    public CircleImageView img_child_head;
    public TextView tv_child_name;
    public TextView tv_tall;
    public TextView tv_weight;
    public TextView tv_eyes;
    public TextView tv_report_time;

    public HealthReportViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        if (viewStub == null) {
            throw new IllegalArgumentException("viewStub is null...");
        }
        // The layout must be set before inflate. A ViewStub inflates only once, so this setup must
        // run only once per holder.
        viewStub.setLayoutResource(R.layout.viewstub_health_report_body);
        View inflate = viewStub.inflate();

        img_child_head = (CircleImageView) inflate.findViewById(R.id.img_child_head);
        tv_child_name = (TextView) inflate.findViewById(R.id.tv_child_name);
        tv_tall = (TextView) inflate.findViewById(R.id.tv_tall);
        tv_weight = (TextView) inflate.findViewById(R.id.tv_weight);
        tv_eyes = (TextView) inflate.findViewById(R.id.tv_eyes);
        tv_report_time = (TextView) inflate.findViewById(R.id.tv_report_time);
    }
}
