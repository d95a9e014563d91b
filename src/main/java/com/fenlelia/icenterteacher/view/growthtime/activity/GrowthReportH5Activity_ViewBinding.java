/*
 * Connects GrowthReportH5Activity's web view, error image and error layout to its fields. It also
 * routes clicks on the error image and the title back button to onViewClicked, which tells them
 * apart by id. The two clicked views are kept in fields only so unbind can detach their listeners.
 * unbind also nulls the target's fields and throws if called twice.
 */
package com.fenlelia.icenterteacher.view.growthtime.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class GrowthReportH5Activity_ViewBinding<T extends GrowthReportH5Activity> implements Unbinder {
  protected T target;

  private View errorIvView;

  private View titleClickBackView;

  public GrowthReportH5Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.progressWebView, "field 'progressWebView'", ProgressWebView.class);
    view = Utils.findRequiredView(source, R.id.error_iv, "field 'ivError' and method 'onViewClicked'");
    target.ivError = Utils.castView(view, R.id.error_iv, "field 'ivError'", ImageView.class);
    errorIvView = view;
    // DebouncingOnClickListener drops a second click that arrives in quick succession, so a double
    // tap does not reload or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutLoadError = Utils.findRequiredViewAsType(source, R.id.load_error_layout, "field 'layoutLoadError'", RelativeLayout.class);
    // The back button has no field of its own. It is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.title_click_back, "method 'onViewClicked'");
    titleClickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressWebView = null;
    target.ivError = null;
    target.layoutLoadError = null;

    errorIvView.setOnClickListener(null);
    errorIvView = null;
    titleClickBackView.setOnClickListener(null);
    titleClickBackView = null;
  }
}
