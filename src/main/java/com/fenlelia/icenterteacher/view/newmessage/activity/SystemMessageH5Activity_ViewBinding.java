/*
 * Binds the web view, back container and title text of the system-message web activity, and sends
 * back-container clicks through a debouncing listener to onViewClicked. unbind nulls the fields,
 * detaches that listener and clears target, so a second call throws IllegalStateException.
 */
package com.fenlelia.icenterteacher.view.newmessage.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class SystemMessageH5Activity_ViewBinding<T extends SystemMessageH5Activity> implements Unbinder {
  protected T target;

  private View view2131297526;

  public SystemMessageH5Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.progressWebView, "field 'progressWebView'", ProgressWebView.class);
    // title_click_back is both the rl_back field and the click source, so it is found once, cast
    // for the field, and kept in view2131297526 for unbind.
    view = Utils.findRequiredView(source, R.id.title_click_back, "field 'rl_back' and method 'onViewClicked'");
    target.rl_back = Utils.castView(view, R.id.title_click_back, "field 'rl_back'", RelativeLayout.class);
    view2131297526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressWebView = null;
    target.rl_back = null;
    target.title_text = null;

    // Removing the listener drops its captured reference to the activity before the view reference
    // is cleared.
    view2131297526.setOnClickListener(null);
    view2131297526 = null;

    this.target = null;
  }
}
