/*
 * Binds the privacy agreement screen's layout to PrivacyAgreementH5Activity. Five views are looked
 * up by id into the activity's fields. Two of them, the back view and the error image, get
 * debounced listeners that forward to target.onViewClicked. unbind() reverses this once by nulling
 * the fields and removing both listeners; a second call throws IllegalStateException.
 */
package com.fenlelia.icenterteacher.view.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class PrivacyAgreementH5Activity_ViewBinding<T extends PrivacyAgreementH5Activity> implements Unbinder {
  protected T target;

  private View titleClickBackClickView;

  private View errorIvClickView;

  public PrivacyAgreementH5Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back view is looked up under id title_click_back while the field is rl_back, so it is
    // the id, not the field name, that must match the layout.
    view = Utils.findRequiredView(source, R.id.title_click_back, "field 'rl_back' and method 'onViewClicked'");
    target.rl_back = Utils.castView(view, R.id.title_click_back, "field 'rl_back'", RelativeLayout.class);
    titleClickBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.progressWebView, "field 'progressWebView'", ProgressWebView.class);
    // Field ivError is bound to id error_iv, the same id that the activity's onViewClicked
    // switches on to retry loading the page.
    view = Utils.findRequiredView(source, R.id.error_iv, "field 'ivError' and method 'onViewClicked'");
    target.ivError = Utils.castView(view, R.id.error_iv, "field 'ivError'", ImageView.class);
    errorIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The error layout gets no listener; the activity only toggles its visibility.
    target.layoutLoadError = Utils.findRequiredViewAsType(source, R.id.load_error_layout, "field 'layoutLoadError'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_back = null;
    target.title_text = null;
    target.progressWebView = null;
    target.ivError = null;
    target.layoutLoadError = null;

    // Removing the listeners breaks the view-to-activity reference held by the anonymous classes
    // that captured target.
    titleClickBackClickView.setOnClickListener(null);
    titleClickBackClickView = null;
    errorIvClickView.setOnClickListener(null);
    errorIvClickView = null;

    this.target = null;
  }
}
