/*
 * Binds the title bar's custom text view, the refresh layout and the two recycler views of the
 * admissions index screen into the target activity, and forwards clicks on the custom text to its
 * onViewClicked. unbind nulls the fields, detaches that listener and throws if called a second
 * time.
 */
package com.fenlelia.icenterteacher.view.poster_utils.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AdmissionsIndexActivity_ViewBinding<T extends AdmissionsIndexActivity> implements Unbinder {
  protected T target;

  private View tvCustomClick;

  public AdmissionsIndexActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tv_custom' and method 'onViewClicked'");
    target.tv_custom = Utils.castView(view, R.id.tv_custom, "field 'tv_custom'", TextView.class);
    tvCustomClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refreshLayout field is filled from the view with id smartlayout, so the layout must use
    // that id even though the field name differs.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartlayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rlv_menu = Utils.findRequiredViewAsType(source, R.id.rlv_menu, "field 'rlv_menu'", RecyclerView.class);
    target.rlv_post_list = Utils.findRequiredViewAsType(source, R.id.rlv_post_list, "field 'rlv_post_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tv_custom = null;
    target.refreshLayout = null;
    target.rlv_menu = null;
    target.rlv_post_list = null;

    // Detached through the saved reference because target.tv_custom was nulled just above.
    tvCustomClick.setOnClickListener(null);
    tvCustomClick = null;

    this.target = null;
  }
}
