/*
 * Assigns WorksGrowTimeFragment's bound fields from views found by id under the inflated root, and
 * sends no-network layout clicks to onViewClicked. unbind reverses both. A missing id or a wrong
 * view type makes the required lookups throw. adapter and manager are set in initView, not here.
 */
package com.fenlelia.icenterteacher.view.growtime.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class WorksGrowTimeFragment_ViewBinding<T extends WorksGrowTimeFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the clicked view so unbind can detach its listener.
   */
  private View view2131296941;

  public WorksGrowTimeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_noNet, "field 'mLayoutNoNet' and method 'onViewClicked'");
    target.mLayoutNoNet = Utils.castView(view, R.id.layout_noNet, "field 'mLayoutNoNet'", RelativeLayout.class);
    view2131296941 = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.empty_order = Utils.findRequiredViewAsType(source, R.id.empty_order, "field 'empty_order'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  /**
   * Can be called once only; it clears the target, so a second call throws. It nulls every bound
   * field and removes the click listener.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerView = null;
    target.mLayoutNoNet = null;
    target.empty_order = null;
    target.refreshLayout = null;

    view2131296941.setOnClickListener(null);
    view2131296941 = null;

    this.target = null;
  }
}
