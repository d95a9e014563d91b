/*
 * Fills MoreActivity's refresh layout and its two grid fields from the inflated layout, and clears
 * them on unbind.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MoreActivity_ViewBinding<T extends MoreActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view is of another type, so the layout must
    // define all three views.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rc_more1 = Utils.findRequiredViewAsType(source, R.id.rc_more1, "field 'rc_more1'", RecyclerView.class);
    target.rc_more2 = Utils.findRequiredViewAsType(source, R.id.rc_more2, "field 'rc_more2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.rc_more1 = null;
    target.rc_more2 = null;

    this.target = null;
  }
}
