/*
 * Copies the splash screen's skip layout, advertising image and seconds text from the source view
 * into the activity's fields when the binding is constructed, and sets them back to null on
 * unbind. The target is held only between those two calls.
 */
package com.fenlelia.icenterteacher.view.splash.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  public SplashActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view is not of the given
    // class; the quoted field name goes into that error.
    target.layoutSkip = Utils.findRequiredViewAsType(source, R.id.layout_skip, "field 'layoutSkip'", LinearLayout.class);
    target.ivAdvertising = Utils.findRequiredViewAsType(source, R.id.iv_advertising, "field 'ivAdvertising'", ImageView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutSkip = null;
    target.ivAdvertising = null;
    target.tvSecond = null;

    this.target = null;
  }
}
