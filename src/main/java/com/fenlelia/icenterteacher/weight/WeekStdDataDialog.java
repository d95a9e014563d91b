/*
 * Opens the shared tips dialog with a fixed title and three newline-separated lines, one for each
 * figure group: follow-up, intention and channel source.
 */
package com.fenlelia.icenterteacher.weight;

import android.content.Context;

/**
 * The manager home's note on its potential-pupil figures: how the follow-up, intention and
 * channel numbers are counted.
 */
public class WeekStdDataDialog extends PstdTipsDialog {

    public WeekStdDataDialog(Context context) {
        super(context, "潜在学员数据说明", "跟进数据：按潜在学员当前的跟进状态统计人数。\n意向程度：按潜在学员的重要程度统计人数。\n渠道来源：各来源人数占潜在学员总数的比例。");
    }
}
