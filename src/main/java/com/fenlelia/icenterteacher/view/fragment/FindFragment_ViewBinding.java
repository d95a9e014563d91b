/*
 * Looks up the web view, error image and error layout in the inflated layout, stores them on the
 * fragment, and sends debounced error-image taps to onViewClicked. Lookups throw if an id is
 * missing or has another type. unbind nulls target before clearing the fields and listener, so it
 * works only once and a repeat call throws IllegalStateException.
 */
package com.fenlelia.icenterteacher.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class FindFragment_ViewBinding<T extends FindFragment> implements Unbinder {
  protected T target;

  private View view2131296573;

  public FindFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.web_find, "field 'progressWebView'", ProgressWebView.class);
    view = Utils.findRequiredView(source, R.id.error_iv, "field 'ivError' and method 'onViewClicked'");
    target.ivError = Utils.castView(view, R.id.error_iv, "field 'ivError'", ImageView.class);
    // Stored so unbind can take the click listener off this view once the target's fields are
    // cleared.
    view2131296573 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressWebView = null;
    target.ivError = null;
    target.layoutLoadError = null;

    view2131296573.setOnClickListener(null);
    view2131296573 = null;
  }
}
