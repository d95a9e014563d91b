/*
 * Connects a PictureBookH5Activity to its layout. The constructor finds each view by id, checks
 * its type and stores it on the activity. It also makes the error image and the title back area
 * forward clicks to onViewClicked. unbind undoes this once and throws on a second call, because
 * target is already null.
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

public class PictureBookH5Activity_ViewBinding<T extends PictureBookH5Activity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener; titleClickBackView plays the same role for the
   * title back area.
   */
  private View errorIvView;

  private View titleClickBackView;

  public PictureBookH5Activity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here with a message that names the field, so
    // the layout must keep all five ids.
    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.progressWebView, "field 'progressWebView'", ProgressWebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.error_iv, "field 'ivError' and method 'onViewClicked'");
    target.ivError = Utils.castView(view, R.id.error_iv, "field 'ivError'", ImageView.class);
    errorIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutLoadError = Utils.findRequiredViewAsType(source, R.id.load_error_layout, "field 'layoutLoadError'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_click_back, "field 'titleClickBack' and method 'onViewClicked'");
    target.titleClickBack = Utils.castView(view, R.id.title_click_back, "field 'titleClickBack'", RelativeLayout.class);
    titleClickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressWebView = null;
    target.ivError = null;
    target.layoutLoadError = null;
    target.titleClickBack = null;
    target.titleText = null;

    // Listeners go before the view references, so the views stop reaching the activity after
    // unbinding.
    errorIvView.setOnClickListener(null);
    errorIvView = null;
    titleClickBackView.setOnClickListener(null);
    titleClickBackView = null;

    this.target = null;
  }
}
