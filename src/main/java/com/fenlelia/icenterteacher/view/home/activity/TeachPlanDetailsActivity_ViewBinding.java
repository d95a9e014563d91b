/*
 * Binds the web view and the image view used by TeachPlanDetailsActivity. The constructor finds
 * each required id in the source view and stores it, cast to its type, in the activity's fields.
 * unbind sets both fields to null and drops the target, and any later unbind throws.
 */
package com.fenlelia.icenterteacher.view.home.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.X5FileWebView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class TeachPlanDetailsActivity_ViewBinding<T extends TeachPlanDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TeachPlanDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mX5FileWebView = Utils.findRequiredViewAsType(source, R.id.xWebview, "field 'mX5FileWebView'", X5FileWebView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", SubsamplingScaleImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mX5FileWebView = null;
    target.imageView = null;

    this.target = null;
  }
}
