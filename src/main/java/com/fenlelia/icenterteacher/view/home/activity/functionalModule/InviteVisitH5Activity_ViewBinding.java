/*
 * Binds the invite-to-visit activity's web view, error image and error layout from the given
 * source view and sends error-image clicks to onViewClicked; unbind clears them.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class InviteVisitH5Activity_ViewBinding<T extends InviteVisitH5Activity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the error image.
   */
  private View view2131296573;

  @UiThread
  public InviteVisitH5Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped view makes these lookups throw, with the field named in the message.
    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.progressWebView, "field 'progressWebView'", ProgressWebView.class);
    view = Utils.findRequiredView(source, R.id.error_iv, "field 'ivError' and method 'onViewClicked'");
    target.ivError = Utils.castView(view, R.id.error_iv, "field 'ivError'", ImageView.class);
    view2131296573 = view;
    // The debouncing listener lets only the first of several rapid taps reach onViewClicked.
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
    // Throws on a repeated unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressWebView = null;
    target.ivError = null;
    target.layoutLoadError = null;

    view2131296573.setOnClickListener(null);
    view2131296573 = null;

    this.target = null;
  }
}
