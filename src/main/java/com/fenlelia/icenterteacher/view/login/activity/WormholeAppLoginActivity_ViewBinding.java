/*
 * Connects WormholeAppLoginActivity's two buttons to views in its inflated layout and sends clicks
 * from both to the one onViewClicked, which tells them apart by id. Both ids must exist in the
 * layout, and unbind clears the fields and listeners and may run only once.
 */
package com.fenlelia.icenterteacher.view.login.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class WormholeAppLoginActivity_ViewBinding<T extends WormholeAppLoginActivity> implements Unbinder {
  protected T target;

  /**
   * Both button views are kept so unbind can remove the listeners it set on each.
   */
  private View loginRequestView;

  private View cancelView;

  public WormholeAppLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_login_request, "field 'btn_login_request' and method 'onViewClicked'");
    target.btn_login_request = Utils.castView(view, R.id.btn_login_request, "field 'btn_login_request'", Button.class);
    loginRequestView = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap on login does not
    // start two restore-and-request cycles.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_login_request = null;
    target.btn_cancel = null;

    // Removing both listeners drops the anonymous listeners' references to the activity, so the
    // bound activity is no longer held through its buttons.
    loginRequestView.setOnClickListener(null);
    loginRequestView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
