/*
 * Connects BaseH5Activity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view by id, fails if one is absent, and stores it in the activity. It
 * routes clicks on the error image and the title back button to onViewClicked through a debouncing
 * listener. unbind clears those fields and listeners and may run only once.
 */
package com.fenlelia.icenterteacher.view.base_h5;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class BaseH5Activity_ViewBinding<T extends BaseH5Activity> implements Unbinder {
  protected T target;

  private View ivErrorView;
  private View backClickView;

  public BaseH5Activity_ViewBinding(final T target, View source) {
    this.target = target;

    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.progressWebView, "field 'progressWebView'", ProgressWebView.class);
    // The view is kept in a field as well as cast into the activity, so unbind can remove its
    // click listener.
    ivErrorView = Utils.findRequiredView(source, R.id.error_iv, "field 'ivError' and method 'onViewClicked'");
    target.ivError = Utils.castView(ivErrorView, R.id.error_iv, "field 'ivError'", ImageView.class);
    ivErrorView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutLoadError = Utils.findRequiredViewAsType(source, R.id.load_error_layout, "field 'layoutLoadError'", RelativeLayout.class);
    backClickView = Utils.findRequiredView(source, R.id.title_click_back, "method 'onViewClicked'");
    backClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressWebView = null;
    target.ivError = null;
    target.layoutLoadError = null;

    ivErrorView.setOnClickListener(null);
    ivErrorView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;

    this.target = null;
  }
}
