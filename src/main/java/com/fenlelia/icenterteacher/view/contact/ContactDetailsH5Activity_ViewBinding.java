/*
 * Connects ContactDetailsH5Activity's fields to the views of its inflated layout and routes
 * back-button clicks to onViewClicked; unbind undoes both. Each lookup is required, so a layout
 * without one of the three ids fails in this constructor instead of leaving a null field behind.
 */
package com.fenlelia.icenterteacher.view.contact;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class ContactDetailsH5Activity_ViewBinding<T extends ContactDetailsH5Activity> implements Unbinder {
  protected T target;

  private View backClickView;

  public ContactDetailsH5Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.progressWebView, "field 'progressWebView'", ProgressWebView.class);
    view = Utils.findRequiredView(source, R.id.title_click_back, "field 'rl_back' and method 'onViewClicked'");
    target.rl_back = Utils.castView(view, R.id.title_click_back, "field 'rl_back'", RelativeLayout.class);
    backClickView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on
    // back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressWebView = null;
    target.rl_back = null;
    target.title_text = null;

    backClickView.setOnClickListener(null);
    backClickView = null;

    this.target = null;
  }
}
