/*
 * Connects the attendance screen's views to its fields and forwards taps on the month label to
 * onViewClicked. unbind undoes both the field assignments and the click listener.
 */
package com.fenlelia.icenterteacher.view.newhome.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.openxu.calendar.CustomCalendar;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentAttendInfoActivity_ViewBinding<T extends StudentAttendInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener after the activity's field has been cleared.
   */
  private View tvMonthView;

  public StudentAttendInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws, naming the field, when the id is absent or the view has
    // another type, so a mismatched layout fails here at bind time.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.headIv, "field 'headIv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tv_month' and method 'onViewClicked'");
    target.tv_month = Utils.castView(view, R.id.tv_month, "field 'tv_month'", TextView.class);
    tvMonthView = view;
    // The debouncing listener drops taps that follow too closely, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_attend_info = Utils.findRequiredViewAsType(source, R.id.tv_attend_info, "field 'tv_attend_info'", TextView.class);
    target.cal = Utils.findRequiredViewAsType(source, R.id.cal, "field 'cal'", CustomCalendar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one has already released the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headIv = null;
    target.nameTv = null;
    target.tv_class = null;
    target.tv_month = null;
    target.tv_attend_info = null;
    target.cal = null;

    tvMonthView.setOnClickListener(null);
    tvMonthView = null;

    this.target = null;
  }
}
