/*
 * Fills the activity's view fields from a root view and sends clicks on the error image and the
 * custom title text to onViewClicked; unbind reverses all of it.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class CenterRecipesDetailsActivity_ViewBinding<T extends CenterRecipesDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the error image so unbind can remove its listener.
   */
  private View view2131296573;

  /**
   * Holds tv_custom for the same reason.
   */
  private View view2131297666;

  @UiThread
  public CenterRecipesDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing, and puts the quoted description in the
    // message.
    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.progressWebView, "field 'progressWebView'", ProgressWebView.class);
    target.title = Utils.findRequiredView(source, R.id.title, "field 'title'");
    View view;
    view = Utils.findRequiredView(source, R.id.error_iv, "field 'ivError' and method 'onViewClicked'");
    target.ivError = Utils.castView(view, R.id.error_iv, "field 'ivError'", ImageView.class);
    view2131296573 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap can't start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tv_custom' and method 'onViewClicked'");
    target.tv_custom = Utils.castView(view, R.id.tv_custom, "field 'tv_custom'", TextView.class);
    view2131297666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutLoadError = Utils.findRequiredViewAsType(source, R.id.load_error_layout, "field 'layoutLoadError'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressWebView = null;
    target.title = null;
    target.ivError = null;
    target.tv_custom = null;
    target.layoutLoadError = null;

    // Listeners are removed so the views no longer keep the activity reachable.
    view2131296573.setOnClickListener(null);
    view2131296573 = null;
    view2131297666.setOnClickListener(null);
    view2131297666 = null;

    this.target = null;
  }
}
