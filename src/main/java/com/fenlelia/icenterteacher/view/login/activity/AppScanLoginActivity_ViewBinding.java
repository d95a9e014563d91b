/*
 * Wires AppScanLoginActivity's two buttons from the inflated layout. The constructor looks up each
 * required view by ID, stores it as a Button in the activity's field, and attaches a ButterKnife
 * debouncing click listener that forwards to onViewClicked. unbind reverses this by clearing the
 * fields and listeners.
 */
package com.fenlelia.icenterteacher.view.login.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class AppScanLoginActivity_ViewBinding<T extends AppScanLoginActivity> implements Unbinder {
  protected T target;

  private View btnLoginRequestView;

  private View btnCancelView;

  public AppScanLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_login_request, "field 'btn_login_request' and method 'onViewClicked'");
    target.btn_login_request = Utils.castView(view, R.id.btn_login_request, "field 'btn_login_request'", Button.class);
    // The view is kept here so unbind can detach its listener after the activity field is cleared.
    btnLoginRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    btnCancelView = view;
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
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_login_request = null;
    target.btn_cancel = null;

    btnLoginRequestView.setOnClickListener(null);
    btnLoginRequestView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;

    this.target = null;
  }
}
