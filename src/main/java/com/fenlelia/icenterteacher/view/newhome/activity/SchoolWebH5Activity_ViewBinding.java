/*
 * Connects SchoolWebH5Activity's fields to views in the inflated layout and sends clicks on the
 * share text and the error image to onViewClicked. Every lookup is a required one, so a missing id
 * or a wrong view type fails here during binding, not later. The two clickable views are kept so
 * that unbind can detach their listeners. After unbind, the target's fields are null.
 */
package com.fenlelia.icenterteacher.view.newhome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class SchoolWebH5Activity_ViewBinding<T extends SchoolWebH5Activity> implements Unbinder {
  protected T target;

  /**
   * Holds the tv_custom view, kept only so unbind can remove its click listener.
   */
  private View view2131297666;

  /**
   * Holds the error_iv view, kept for the same reason.
   */
  private View view2131296573;

  @UiThread
  public SchoolWebH5Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.progressWebView, "field 'progressWebView'", ProgressWebView.class);
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tv_custom' and method 'onViewClicked'");
    target.tv_custom = Utils.castView(view, R.id.tv_custom, "field 'tv_custom'", TextView.class);
    view2131297666 = view;
    // DebouncingOnClickListener drops repeated taps that arrive before the current click has been
    // handled, so a quick double tap opens only one share dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.error_iv, "field 'ivError' and method 'onViewClicked'");
    target.ivError = Utils.castView(view, R.id.error_iv, "field 'ivError'", ImageView.class);
    view2131296573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutLoadError = Utils.findRequiredViewAsType(source, R.id.load_error_layout, "field 'layoutLoadError'", RelativeLayout.class);
  }

  /**
   * Clears the target's views and listeners, then the target itself; a second call finds target
   * null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressWebView = null;
    target.tv_custom = null;
    target.ivError = null;
    target.layoutLoadError = null;

    view2131297666.setOnClickListener(null);
    view2131297666 = null;
    view2131296573.setOnClickListener(null);
    view2131296573 = null;

    this.target = null;
  }
}
