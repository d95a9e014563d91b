/*
 * Generated binder that fills the activity's six view fields from the inflated layout. The
 * constructor looks up each id in source and fails if a view is missing or cannot be cast to the
 * field's type. unbind nulls every field and drops the target, so the activity keeps no references
 * to views afterwards.
 */
package com.fenlelia.icenterteacher.view.news.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CenterNewsActivity_ViewBinding<T extends CenterNewsActivity> implements Unbinder {
  protected T target;

  public CenterNewsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rcTeachPlan = Utils.findRequiredViewAsType(source, R.id.rc_center_news, "field 'rcTeachPlan'", RecyclerView.class);
    // refreshLayout is looked up and cast as the RefreshLayout interface, so the view found at
    // this id must implement it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.im_viewbg = Utils.findRequiredViewAsType(source, R.id.im_viewbg, "field 'im_viewbg'", ImageView.class);
    target.empty_order = Utils.findRequiredViewAsType(source, R.id.empty_order, "field 'empty_order'", RelativeLayout.class);
    target.rl_customview = Utils.findRequiredViewAsType(source, R.id.rl_customview, "field 'rl_customview'", RelativeLayout.class);
    target.tv_custom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tv_custom'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call throws.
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
