/*
 * Connects the student picker: it binds both RecyclerViews, rvClass and rvStudents, and routes
 * taps on the title back area and the submit button to onViewClicked, which tells them apart by
 * id. unbind nulls both fields, removes both listeners and throws if called twice.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class PublishSelectStudentsActivity_ViewBinding<T extends PublishSelectStudentsActivity> implements Unbinder {
  protected T target;

  private View titleBackView;

  private View submitView;

  public PublishSelectStudentsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", RecyclerView.class);
    target.rvStudents = Utils.findRequiredViewAsType(source, R.id.rv_students, "field 'rvStudents'", RecyclerView.class);
    View view;
    // These views get no activity field; the binder holds them only so unbind can remove their
    // debouncing listeners. A missing id throws IllegalStateException while binding.
    view = Utils.findRequiredView(source, R.id.title_click_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitView = view;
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
    target.rvStudents = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
