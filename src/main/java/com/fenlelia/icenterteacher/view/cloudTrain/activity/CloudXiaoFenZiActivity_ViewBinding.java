/*
 * Connects CloudXiaoFenZiActivity's list, no-network layout, empty-state layout and refresh layout
 * fields to their views by id. Construction fails if a view is absent or has another type. unbind
 * nulls the same fields and may be called only once.
 */
package com.fenlelia.icenterteacher.view.cloudTrain.activity;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CloudXiaoFenZiActivity_ViewBinding<T extends CloudXiaoFenZiActivity> implements Unbinder {
  protected T target;

  public CloudXiaoFenZiActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_cloud_xiaofenzilist, "field 'rcList'", RecyclerView.class);
    target.mLayoutNoNet = Utils.findRequiredViewAsType(source, R.id.layout_noNet, "field 'mLayoutNoNet'", RelativeLayout.class);
    target.empty_order = Utils.findRequiredViewAsType(source, R.id.empty_order, "field 'empty_order'", RelativeLayout.class);
    // Looked up as the RefreshLayout interface type, so the view with this id must implement it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcList = null;
    target.mLayoutNoNet = null;
    target.empty_order = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
