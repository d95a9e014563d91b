/*
 * Wires SingleCePingGradeListActivity's grade label and list to the layout views, and routes
 * clicks on the "next" button to the activity's onViewClicked. unbind releases them all.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class SingleCePingGradeListActivity_ViewBinding<T extends SingleCePingGradeListActivity> implements Unbinder {
  protected T target;

  private View view2131297806;

  @UiThread
  public SingleCePingGradeListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.rc_grade_list = Utils.findRequiredViewAsType(source, R.id.rc_grade_list, "field 'rc_grade_list'", RecyclerView.class);
    // tv_next is looked up only to attach the click handler. No field of the activity stores it.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    view2131297806 = view;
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

    target.tv_grade = null;
    target.rc_grade_list = null;

    // The stored view is needed here to remove the listener, because the activity keeps no
    // reference to this button.
    view2131297806.setOnClickListener(null);
    view2131297806 = null;

    this.target = null;
  }
}
