/*
 * Binds ChildTeacherWorldActivity's views from the inflated layout into its fields, by resource
 * id. The error image and the title back area pass clicks to target.onViewClicked through a
 * DebouncingOnClickListener. unbind nulls the fields, detaches both listeners, and throws if it is
 * called twice.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class ChildTeacherWorldActivity_ViewBinding<T extends ChildTeacherWorldActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View errorIvView;

  private View titleClickBackView;

  public ChildTeacherWorldActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no progressWebView of that type.
    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.progressWebView, "field 'progressWebView'", ProgressWebView.class);
    View view;
    // The same view instance becomes ivError and the click source, so onViewClicked sees error_iv
    // as its id.
    view = Utils.findRequiredView(source, R.id.error_iv, "field 'ivError' and method 'onViewClicked'");
    target.ivError = Utils.castView(view, R.id.error_iv, "field 'ivError'", ImageView.class);
    errorIvView = view;
    // A repeat click is ignored until the debounce resets, so the page is not reloaded twice for
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutLoadError = Utils.findRequiredViewAsType(source, R.id.load_error_layout, "field 'layoutLoadError'", RelativeLayout.class);
    // Back clicks reach onViewClicked, which steps back through web history or finishes the
    // activity.
    view = Utils.findRequiredView(source, R.id.title_click_back, "field 'title_click_back' and method 'onViewClicked'");
    target.title_click_back = Utils.castView(view, R.id.title_click_back, "field 'title_click_back'", RelativeLayout.class);
    titleClickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressWebView = null;
    target.ivError = null;
    target.layoutLoadError = null;
    target.title_click_back = null;
    target.title_text = null;

    // Detaching the listeners removes the views' references to the activity.
    errorIvView.setOnClickListener(null);
    errorIvView = null;
    titleClickBackView.setOnClickListener(null);
    titleClickBackView = null;

    // Clearing target last arms the guard for any later call.
    this.target = null;
  }
}
