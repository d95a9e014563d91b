/*
 * ButterKnife binding that looks up the fragment's four views by id in the inflated layout,
 * assigns them to its fields and routes clicks on the no-network layout to onViewClicked. Binding
 * happens in the constructor; unbind clears fields and listener and is single-use, throwing
 * IllegalStateException on a repeat call.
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

public class PhotoGrowTimeFragment_ViewBinding<T extends PhotoGrowTimeFragment> implements Unbinder {
  protected T target;

  /**
   * Retained so unbind can remove the click listener it set.
   */
  private View noNetView;

  public PhotoGrowTimeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type, with the field named in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_noNet, "field 'mLayoutNoNet' and method 'onViewClicked'");
    target.mLayoutNoNet = Utils.castView(view, R.id.layout_noNet, "field 'mLayoutNoNet'", RelativeLayout.class);
    noNetView = view;
    // Repeated clicks arriving before the current one is dispatched are ignored, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.empty_order = Utils.findRequiredViewAsType(source, R.id.empty_order, "field 'empty_order'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.mLayoutNoNet = null;
    target.empty_order = null;
    target.refreshLayout = null;

    // Clearing the listener removes the view's hold on the fragment through the captured target.
    noNetView.setOnClickListener(null);
    noNetView = null;

    this.target = null;
  }
}
