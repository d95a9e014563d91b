/*
 * ButterKnife view binding for HomeMessageListActivity. The constructor looks up each bound view
 * in the source view and assigns it to the activity's package-private fields, and unbind clears
 * those fields again. Unbind may run only once.
 */
package com.fenlelia.icenterteacher.view.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class HomeMessageListActivity_ViewBinding<T extends HomeMessageListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HomeMessageListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so the layout must contain all five ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.empty_order = Utils.findRequiredViewAsType(source, R.id.empty_order, "field 'empty_order'", RelativeLayout.class);
    target.rl_customview = Utils.findRequiredViewAsType(source, R.id.rl_customview, "field 'rl_customview'", RelativeLayout.class);
    target.tv_custom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tv_custom'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refreshLayout = null;
    target.empty_order = null;
    target.rl_customview = null;
    target.tv_custom = null;

    this.target = null;
  }
}
