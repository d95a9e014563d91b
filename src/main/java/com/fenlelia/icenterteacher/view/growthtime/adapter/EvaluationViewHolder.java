/*
 * Timeline row variant that fills the base holder's ViewStub with the evaluation layout and keeps
 * its text view. tv_evaluation is null until initSubView has inflated the stub.
 */
package com.fenlelia.icenterteacher.view.growthtime.adapter;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;

public class EvaluationViewHolder extends GrowthTimeViewHolder {

    public TextView tv_evaluation;
    public EvaluationViewHolder(View itemView, int viewStyle) {
        super(itemView, viewStyle);
    }

    @Override
    public void initSubView(int viewStyle, ViewStub viewStub) {
        // A missing stub fails at once with a clear message instead of a NullPointerException at
        // setLayoutResource.
        if (null == viewStub) {
            throw new IllegalArgumentException("viewStub is null...");
        }
        viewStub.setLayoutResource(R.layout.viewstub_growthtime_evaluation);
        // A ViewStub can be inflated only once. After this it is replaced by the inflated view,
        // whose children are searched below.
        View inflate = viewStub.inflate();
        tv_evaluation = (TextView) inflate.findViewById(R.id.tv_evaluation);
    }
}
