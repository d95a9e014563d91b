/*
 * Connects AdmissionsManageActivity's web view, error image and error layout to the inflated
 * layout, and routes clicks on the error image and the title back button to onViewClicked. Each
 * lookup throws if the id is missing or the view has the wrong type. The two clickable views are
 * kept in fields so that unbind can remove their listeners after nulling the activity's fields.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class AdmissionsManageActivity_ViewBinding<T extends AdmissionsManageActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listeners; the title back view has no field in the
   * activity.
   */
  private View errorIvView;
  private View titleClickBackView;

  public AdmissionsManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.progressWebView, "field 'progressWebView'", ProgressWebView.class);
    View view;
    // error_iv is both stored as ivError and wired to onViewClicked, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.error_iv, "field 'ivError' and method 'onViewClicked'");
    target.ivError = Utils.castView(view, R.id.error_iv, "field 'ivError'", ImageView.class);
    errorIvView = view;
    // The debouncing listener filters out rapid repeat clicks before onViewClicked sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutLoadError = Utils.findRequiredViewAsType(source, R.id.load_error_layout, "field 'layoutLoadError'", RelativeLayout.class);
    // Looked up only for its click; onViewClicked sends this id to goBack.
    view = Utils.findRequiredView(source, R.id.title_click_back, "method 'onViewClicked'");
    titleClickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressWebView = null;
    target.ivError = null;
    target.layoutLoadError = null;

    // Removing the listeners stops the views from keeping references to the target activity after
    // unbind.
    errorIvView.setOnClickListener(null);
    errorIvView = null;
    titleClickBackView.setOnClickListener(null);
    titleClickBackView = null;

    this.target = null;
  }
}
