/*
 * Connects AttendanceReportH5Activity's web view, error image and error layout to the inflated
 * layout, and sends error-image clicks to onViewClicked. Lookups throw if an id is missing or the
 * view has the wrong type. unbind nulls the three fields, removes the click listener, and works
 * only once.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class AttendanceReportH5Activity_ViewBinding<T extends AttendanceReportH5Activity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener set on it.
   */
  private View errorIvView;

  public AttendanceReportH5Activity_ViewBinding(final T target, View source) {
    this.target = target;

    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.progressWebView, "field 'progressWebView'", ProgressWebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.error_iv, "field 'ivError' and method 'onViewClicked'");
    target.ivError = Utils.castView(view, R.id.error_iv, "field 'ivError'", ImageView.class);
    errorIvView = view;
    // The debouncing listener filters out rapid repeat taps on the retry image.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutLoadError = Utils.findRequiredViewAsType(source, R.id.load_error_layout, "field 'layoutLoadError'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressWebView = null;
    target.ivError = null;
    target.layoutLoadError = null;

    // Clearing the listener stops the view from keeping a reference to the activity.
    errorIvView.setOnClickListener(null);
    errorIvView = null;

    this.target = null;
  }
}
