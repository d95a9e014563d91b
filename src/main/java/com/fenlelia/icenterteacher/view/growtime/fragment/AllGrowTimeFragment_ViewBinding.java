/*
 * ButterKnife binding for AllGrowTimeFragment. The constructor finds the required views in source,
 * assigns them to the fragment's fields and routes clicks on the no-network layout through a
 * debouncing listener to onViewClicked. unbind clears those fields and the listener, and can run
 * only once.
 */
package com.fenlelia.icenterteacher.view.growtime.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AllGrowTimeFragment_ViewBinding<T extends AllGrowTimeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view7f0902ad;

  @UiThread
  public AllGrowTimeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail if the id is missing from the layout or the view has a
    // different type, and the description string goes into the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_noNet, "field 'mLayoutNoNet' and method 'onViewClicked'");
    target.mLayoutNoNet = Utils.castView(view, R.id.layout_noNet, "field 'mLayoutNoNet'", RelativeLayout.class);
    view7f0902ad = view;
    // The debouncing listener drops rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.empty_order = Utils.findRequiredViewAsType(source, R.id.empty_order, "field 'empty_order'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws instead of clearing the
    // bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.mLayoutNoNet = null;
    target.empty_order = null;
    target.refreshLayout = null;

    view7f0902ad.setOnClickListener(null);
    view7f0902ad = null;

    this.target = null;
  }
}
