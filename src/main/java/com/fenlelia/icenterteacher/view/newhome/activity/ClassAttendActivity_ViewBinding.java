/*
 * Binds the four views that ClassAttendActivity reads and sends clicks on the day tab, the month
 * tab and the date text to its onViewClicked. The constructor finds each view by id in the source
 * view, casts it to TextView or RecyclerView and writes it into the target's fields. Each
 * clickable view is also kept in a field of its own. unbind nulls the target's fields, removes the
 * three click listeners and clears target, so a second call throws IllegalStateException.
 */
package com.fenlelia.icenterteacher.view.newhome.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class ClassAttendActivity_ViewBinding<T extends ClassAttendActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the day tab so unbind can detach its listener; the two fields below do the same for the
   * month tab and tv_ymd.
   */
  private View view2131297636;

  private View view2131297638;

  private View view2131298047;

  @UiThread
  public ClassAttendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView raises an error carrying this description if the id is absent from the
    // layout, and castView does the same if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_class_attend_day, "field 'tv_class_attend_day' and method 'onViewClicked'");
    target.tv_class_attend_day = Utils.castView(view, R.id.tv_class_attend_day, "field 'tv_class_attend_day'", TextView.class);
    view2131297636 = view;
    // All three listeners forward to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class_attend_moon, "field 'tv_class_attend_moon' and method 'onViewClicked'");
    target.tv_class_attend_moon = Utils.castView(view, R.id.tv_class_attend_moon, "field 'tv_class_attend_moon'", TextView.class);
    view2131297638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ymd, "field 'tv_ymd' and method 'onViewClicked'");
    target.tv_ymd = Utils.castView(view, R.id.tv_ymd, "field 'tv_ymd'", TextView.class);
    view2131298047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_class = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rv_class'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_class_attend_day = null;
    target.tv_class_attend_moon = null;
    target.tv_ymd = null;
    target.rv_class = null;

    // The listeners are removed so the detached views no longer call into the activity.
    view2131297636.setOnClickListener(null);
    view2131297636 = null;
    view2131297638.setOnClickListener(null);
    view2131297638 = null;
    view2131298047.setOnClickListener(null);
    view2131298047 = null;

    this.target = null;
  }
}
