/*
 * Fills a timeline row's stub with the health report layout and keeps the child head image and the
 * height, weight, eyes and report-time text views for binding.
 */
package com.fenlelia.icenterteacher.view.growthtime.adapter;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HealthReportViewHolder extends GrowthTimeViewHolder{

    //健康报告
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
        // With no view of id viewStub in the row, the holder fails at once instead of leaving
        // every health field null.
        if (viewStub == null ) {
            throw new IllegalArgumentException("viewStub is null...");
        }
            viewStub.setLayoutResource(R.layout.viewstub_growthtime_health_report);
            // A ViewStub can inflate only once. inflate swaps the stub for the new layout and
            // returns its root, which is searched for the fields below.
            View inflate = viewStub.inflate();
            img_child_head = inflate.findViewById(R.id.img_child_head);
            tv_child_name =inflate.findViewById(R.id.tv_child_name);
            tv_tall = inflate.findViewById(R.id.tv_tall);
            tv_weight =inflate.findViewById(R.id.tv_weight);
            tv_eyes = inflate.findViewById(R.id.tv_eyes);
            tv_report_time = inflate.findViewById(R.id.tv_report_time);

    }
}
