/*
 * Connects the activity's web view, error image and error layout to views found in the given root,
 * and sends taps on the error image to onViewClicked. unbind reverses each assignment and removes
 * the listener.
 */
package com.fenlelia.icenterteacher.view.classcircle.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class TiJianReportH5Activity_ViewBinding<T extends TiJianReportH5Activity>
  implements Unbinder
{
  protected T target;
  /**
   * Holds the error image so unbind can detach its click listener.
   */
  private View view2131296573;

  public TiJianReportH5Activity_ViewBinding(final T target, View source)
  {
    this.target = target;
    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.progressWebView, "field 'progressWebView'", ProgressWebView.class);
    View errorView = Utils.findRequiredView(source, R.id.error_iv, "field 'ivError' and method 'onViewClicked'");
    target.ivError = Utils.castView(errorView, R.id.error_iv, "field 'ivError'", ImageView.class);
    this.view2131296573 = errorView;
    // The debouncing listener drops a tap that arrives before the previous click has been handled,
    // so a quick double tap triggers one reload.
    errorView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.layoutLoadError = Utils.findRequiredViewAsType(source, R.id.load_error_layout, "field 'layoutLoadError'", RelativeLayout.class);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.progressWebView = null;
    target.ivError = null;
    target.layoutLoadError = null;
    this.view2131296573.setOnClickListener(null);
    this.view2131296573 = null;
    this.target = null;
  }
}
