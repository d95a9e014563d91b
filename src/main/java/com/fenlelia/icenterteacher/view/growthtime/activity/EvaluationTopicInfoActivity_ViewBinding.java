/*
 * Binds the nine @BindView fields of EvaluationTopicInfoActivity to the views with matching ids
 * under source, and sets each of them to null again in unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws an exception naming the field when a required view is
 * missing or has a different type. The ids and types used here must stay in step with the
 * annotations on the activity's fields, or binding fails when the activity is created.
 */
package com.fenlelia.icenterteacher.view.growthtime.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.github.mikephil.charting.charts.PieChart;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class EvaluationTopicInfoActivity_ViewBinding<T extends EvaluationTopicInfoActivity> implements Unbinder {
  protected T target;

  public EvaluationTopicInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The order of these lookups does not matter; each one reads a single id from source and
    // assigns a single field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.ll_topic_info_container = Utils.findRequiredViewAsType(source, R.id.ll_topic_info_container, "field 'll_topic_info_container'", LinearLayout.class);
    target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.pie_chart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pie_chart'", PieChart.class);
    target.tv_can = Utils.findRequiredViewAsType(source, R.id.tv_can, "field 'tv_can'", TextView.class);
    target.tv_sometime = Utils.findRequiredViewAsType(source, R.id.tv_sometime, "field 'tv_sometime'", TextView.class);
    target.tv_cannot = Utils.findRequiredViewAsType(source, R.id.tv_cannot, "field 'tv_cannot'", TextView.class);
    target.rc_evaluation_detail_list = Utils.findRequiredViewAsType(source, R.id.rc_evaluation_detail_list, "field 'rc_evaluation_detail_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeated call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.ll_topic_info_container = null;
    target.img_empty = null;
    target.tv_create_time = null;
    target.pie_chart = null;
    target.tv_can = null;
    target.tv_sometime = null;
    target.tv_cannot = null;
    target.rc_evaluation_detail_list = null;

    // The target reference is cleared last, after the fields, so the null check above catches any
    // later call.
    this.target = null;
  }
}
