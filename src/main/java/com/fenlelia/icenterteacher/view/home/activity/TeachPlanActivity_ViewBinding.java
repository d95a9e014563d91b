/*
 * Binds the six views used by TeachPlanActivity and releases them again. The constructor finds
 * each id in the source view and stores it, cast to the field's type, in the matching activity
 * field. unbind sets those fields to null and drops the target, so a second call is rejected.
 */
package com.fenlelia.icenterteacher.view.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class TeachPlanActivity_ViewBinding<T extends TeachPlanActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TeachPlanActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when an id is absent from
    // the layout or has the wrong type.
    target.rcTeachPlan = Utils.findRequiredViewAsType(source, R.id.rc_teach_plan, "field 'rcTeachPlan'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.im_viewbg = Utils.findRequiredViewAsType(source, R.id.im_viewbg, "field 'im_viewbg'", ImageView.class);
    target.empty_order = Utils.findRequiredViewAsType(source, R.id.empty_order, "field 'empty_order'", RelativeLayout.class);
    target.rl_customview = Utils.findRequiredViewAsType(source, R.id.rl_customview, "field 'rl_customview'", RelativeLayout.class);
    target.tv_custom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tv_custom'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcTeachPlan = null;
    target.refreshLayout = null;
    target.im_viewbg = null;
    target.empty_order = null;
    target.rl_customview = null;
    target.tv_custom = null;

    this.target = null;
  }
}
