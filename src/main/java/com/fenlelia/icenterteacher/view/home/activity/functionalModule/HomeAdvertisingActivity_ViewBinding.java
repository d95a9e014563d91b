/*
 * Connects HomeAdvertisingActivity's annotated fields to views found under the given root and
 * sends clicks on error_iv to onViewClicked. unbind reverses this by clearing the fields and the
 * listener.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class HomeAdvertisingActivity_ViewBinding<T extends HomeAdvertisingActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clicked view so unbind can remove its listener.
   */
  private View view2131296573;

  @UiThread
  public HomeAdvertisingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.progressWebView, "field 'progressWebView'", ProgressWebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.error_iv, "field 'ivError' and method 'onViewClicked'");
    target.ivError = Utils.castView(view, R.id.error_iv, "field 'ivError'", ImageView.class);
    view2131296573 = view;
    // A DebouncingOnClickListener turns rapid repeated taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutLoadError = Utils.findRequiredViewAsType(source, R.id.load_error_layout, "field 'layoutLoadError'", RelativeLayout.class);
    target.titleView = Utils.findRequiredView(source, R.id.title, "field 'titleView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressWebView = null;
    target.ivError = null;
    target.layoutLoadError = null;
    target.titleView = null;

    view2131296573.setOnClickListener(null);
    view2131296573 = null;

    this.target = null;
  }
}
