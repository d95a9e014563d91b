/*
 * Connects the class picker: it binds rvClass and routes taps on the submit button and the title
 * back area to onViewClicked, which tells them apart by id. unbind nulls the field, removes both
 * listeners and throws if called a second time.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class PublishSelectClassActivity_ViewBinding<T extends PublishSelectClassActivity> implements Unbinder {
  protected T target;

  private View submitView;

  private View titleBackView;

  public PublishSelectClassActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", RecyclerView.class);
    View view;
    // These views have no activity field. The binder keeps them in submitView and titleBackView
    // only so unbind can detach their debouncing listeners.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_click_back, "method 'onViewClicked'");
    titleBackView = view;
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

    target.rvClass = null;

    submitView.setOnClickListener(null);
    submitView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;

    this.target = null;
  }
}
