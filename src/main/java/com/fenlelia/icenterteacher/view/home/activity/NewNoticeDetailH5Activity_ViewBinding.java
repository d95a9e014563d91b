/*
 * Connects NewNoticeDetailH5Activity's view fields to the views in its inflated layout, and sends
 * clicks on rl_customview and tv_watch_detail to onViewClicked. The constructor looks up each view
 * by id through ButterKnife's Utils, which throws if a view is missing or has the wrong type.
 * unbind reverses this by clearing the fields and listeners, and may run only once per binding.
 */
package com.fenlelia.icenterteacher.view.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class NewNoticeDetailH5Activity_ViewBinding<T extends NewNoticeDetailH5Activity> implements Unbinder {
  protected T target;

  /**
   * Holds the clickable view so unbind can detach its listener after the target's field is
   * cleared.
   */
  private View view2131297312;

  private View view2131298032;

  public NewNoticeDetailH5Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The local view keeps the raw found view so the listener can be attached to it after castView
    // checks its type.
    target.rl_customview = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_customview, "field 'rl_customview' and method 'onViewClicked'"), R.id.rl_customview, "field 'rl_customview'", RelativeLayout.class);
    view2131297312 = view;
    // The debouncing listener drops clicks that arrive right after one was just handled, so a
    // double tap does not share or navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_custom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tv_custom'", TextView.class);
    target.tv_read_statistics = Utils.findRequiredViewAsType(source, R.id.tv_read_statistics, "field 'tv_read_statistics'", TextView.class);
    target.tv_watch_detail = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_watch_detail, "field 'tv_watch_detail' and method 'onViewClicked'"), R.id.tv_watch_detail, "field 'tv_watch_detail'", TextView.class);
    view2131298032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wb_description = Utils.findRequiredViewAsType(source, R.id.wb_description, "field 'wb_description'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_customview = null;
    target.tv_custom = null;
    target.tv_read_statistics = null;
    target.tv_watch_detail = null;
    target.wb_description = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // click callbacks.
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131298032.setOnClickListener(null);
    view2131298032 = null;

    this.target = null;
  }
}
