/*
 * ButterKnife view binding for MoreManagerActivity. The constructor assigns the refresh layout and
 * both grids from the source view, and unbind sets those fields back to null. Unbind may run only
 * once.
 */
package com.fenlelia.icenterteacher.view.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MoreManagerActivity_ViewBinding<T extends MoreManagerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MoreManagerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if a required id is missing or the view has another type, so the activity_more layout
    // must provide all three ids.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rc_more1 = Utils.findRequiredViewAsType(source, R.id.rc_more1, "field 'rc_more1'", RecyclerView.class);
    target.rc_more2 = Utils.findRequiredViewAsType(source, R.id.rc_more2, "field 'rc_more2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.rc_more1 = null;
    target.rc_more2 = null;

    this.target = null;
  }
}
