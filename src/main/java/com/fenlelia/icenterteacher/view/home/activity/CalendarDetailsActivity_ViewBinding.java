/*
 * ButterKnife binding that finds R.id.xWebview in the source view and stores it in the activity's
 * mX5FileWebView; unbind clears that field and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.fenlelia.icenterteacher.view.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.X5FileWebView;

public class CalendarDetailsActivity_ViewBinding<T extends CalendarDetailsActivity> implements Unbinder {
  protected T target;

  public CalendarDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mX5FileWebView = Utils.findRequiredViewAsType(source, R.id.xWebview, "field 'mX5FileWebView'", X5FileWebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mX5FileWebView = null;

    this.target = null;
  }
}
