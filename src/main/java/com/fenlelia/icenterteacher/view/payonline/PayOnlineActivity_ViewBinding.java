/*
 * Connects PayOnlineActivity's annotated fields and click handler to the inflated layout, and
 * undoes that in unbind. The constructor looks up each view by id, failing if one is missing, and
 * attaches debouncing click listeners that both call onViewClicked. unbind clears the fields and
 * listeners so the activity's views can be released.
 */
package com.fenlelia.icenterteacher.view.payonline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class PayOnlineActivity_ViewBinding<T extends PayOnlineActivity> implements Unbinder {
  protected T target;

  private View imgSaveViewRef;

  private View titleClickBackViewRef;

  @UiThread
  public PayOnlineActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.img_code = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'img_code'", ImageView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    target.img_send = Utils.findRequiredViewAsType(source, R.id.img_send, "field 'img_send'", ImageView.class);
    // img_save is both a field and a click source, so its raw view is kept for unbind to detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.img_save, "field 'img_save' and method 'onViewClicked'");
    target.img_save = Utils.castView(view, R.id.img_save, "field 'img_save'", ImageView.class);
    imgSaveViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back control has no field; only its view reference is kept.
    view = Utils.findRequiredView(source, R.id.title_click_back, "method 'onViewClicked'");
    titleClickBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_text = null;
    target.img_code = null;
    target.tv_tel = null;
    target.img_send = null;
    target.img_save = null;

    imgSaveViewRef.setOnClickListener(null);
    imgSaveViewRef = null;
    titleClickBackViewRef.setOnClickListener(null);
    titleClickBackViewRef = null;

    this.target = null;
  }
}
