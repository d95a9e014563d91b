/*
 * Binds the web-page screen's views. The constructor resolves the share label, the progress web
 * view, the error image and the error layout into the activity's fields. It also attaches
 * debounced click listeners to the error image, the title back button and the custom title view,
 * all forwarding to the activity's onViewClicked. The three clicked views are kept in fields only
 * so unbind can detach their listeners; unbind then nulls every field and refuses a second call.
 */
package com.fenlelia.icenterteacher.view.potentialstd.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class PotentialsH5Activity_ViewBinding<T extends PotentialsH5Activity> implements Unbinder {
  protected T target;

  private View errorIvClickView;

  private View titleClickBackClickView;

  private View rlCustomviewClickView;

  public PotentialsH5Activity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_custom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tv_custom'", TextView.class);
    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.progressWebView, "field 'progressWebView'", ProgressWebView.class);
    View view;
    // The error image is both a field and a click source, so one lookup serves both the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.error_iv, "field 'ivError' and method 'onViewClicked'");
    target.ivError = Utils.castView(view, R.id.error_iv, "field 'ivError'", ImageView.class);
    errorIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutLoadError = Utils.findRequiredViewAsType(source, R.id.load_error_layout, "field 'layoutLoadError'", RelativeLayout.class);
    // The back button and the custom view are only click sources; the activity has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.title_click_back, "method 'onViewClicked'");
    titleClickBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customview, "method 'onViewClicked'");
    rlCustomviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tv_custom = null;
    target.progressWebView = null;
    target.ivError = null;
    target.layoutLoadError = null;

    errorIvClickView.setOnClickListener(null);
    errorIvClickView = null;
    titleClickBackClickView.setOnClickListener(null);
    titleClickBackClickView = null;
    rlCustomviewClickView.setOnClickListener(null);
    rlCustomviewClickView = null;

    this.target = null;
  }
}
