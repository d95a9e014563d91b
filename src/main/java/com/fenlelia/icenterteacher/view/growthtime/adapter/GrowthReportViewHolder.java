/*
 * Timeline row variant that fills the base holder's ViewStub with the growth-report layout and
 * keeps its cover image view. img_report_cover is null until initSubView has inflated the stub.
 */
package com.fenlelia.icenterteacher.view.growthtime.adapter;

import android.view.View;
import android.view.ViewStub;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.RoundImageView;

public class GrowthReportViewHolder extends GrowthTimeViewHolder {

    public RoundImageView img_report_cover;

    public GrowthReportViewHolder(View itemView, int viewStyle) {
        super(itemView, viewStyle);
    }

    @Override
    public void initSubView(int viewStyle, ViewStub viewStub) {
        // A missing stub fails at once with a clear message rather than later inside
        // setLayoutResource.
        if (null == viewStub) {
            throw new IllegalArgumentException("viewStub is null...");
        }
        viewStub.setLayoutResource(R.layout.viewstub_growthtime_report);
        // The stub inflates only once and is then replaced by this view, so the cover is looked up
        // in the inflated layout.
        View inflate = viewStub.inflate();
        img_report_cover = (RoundImageView) inflate.findViewById(R.id.img_report_cover);
    }
}
