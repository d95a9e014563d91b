/*
 * Wires a CePingBatchFragment to its layout: the constructor looks up nine views by id, casts each
 * to its field's type and stores it in the fragment, and gives tv_next and open_time a click
 * listener that calls the fragment's onViewClicked. Lookups go through ButterKnife's required-view
 * helpers, which throw when a view id is absent instead of leaving a field null. unbind reverses
 * all of this by nulling the fields and detaching both listeners, and it may run only once per
 * binding.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class CePingBatchFragment_ViewBinding<T extends CePingBatchFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener set on the tv_next view.
   */
  private View view2131297806;

  /**
   * Same role for the open_time view.
   */
  private View view2131297170;

  public CePingBatchFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.rc_grade_list = Utils.findRequiredViewAsType(source, R.id.rc_grade_list, "field 'rc_grade_list'", RecyclerView.class);
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    target.rc_topic_list = Utils.findRequiredViewAsType(source, R.id.rc_topic_list, "field 'rc_topic_list'", RecyclerView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.rc_type_list = Utils.findRequiredViewAsType(source, R.id.rc_type_list, "field 'rc_type_list'", RecyclerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view2131297806 = view;
    // The debouncing listener drops a second tap that arrives before it re-arms, so a quick double
    // tap on tv_next reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_time, "field 'open_time' and method 'onViewClicked'");
    target.open_time = Utils.castView(view, R.id.open_time, "field 'open_time'", LinearLayout.class);
    view2131297170 = view;
    // Both views share onViewClicked, which has to tell them apart by view id.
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
    // A null target marks a binding already released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_grade = null;
    target.rc_grade_list = null;
    target.tv_topic = null;
    target.rc_topic_list = null;
    target.tv_type = null;
    target.rc_type_list = null;
    target.tv_time = null;
    target.tv_next = null;
    target.open_time = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    view2131297806.setOnClickListener(null);
    view2131297806 = null;
    view2131297170.setOnClickListener(null);
    view2131297170 = null;

    this.target = null;
  }
}
