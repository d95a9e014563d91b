/*
 * Wires AttendCalendarActivity to its layout. The constructor finds four required views by id,
 * stores them in the activity's fields, and gives tv_date and img_attend_commit a debouncing
 * listener that forwards clicks to onViewClicked. unbind, called once, nulls those fields,
 * detaches both listeners and drops the activity. A second call throws IllegalStateException.
 */
package com.fenlelia.icenterteacher.view.newhome.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class AttendCalendarActivity_ViewBinding<T extends AttendCalendarActivity> implements Unbinder {
  protected T target;

  /**
   * These two fields are kept only so that unbind can remove the listeners set on tv_date and
   * img_attend_commit.
   */
  private View view2131297671;

  private View view2131296712;

  public AttendCalendarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_current_class = Utils.findRequiredViewAsType(source, R.id.tv_current_class, "field 'tv_current_class'", TextView.class);
    // This view is fetched untyped first because it is both a field and a click target. A missing
    // id throws.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onViewClicked'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    view2131297671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlv_attend_list = Utils.findRequiredViewAsType(source, R.id.rlv_attend_list, "field 'rlv_attend_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_attend_commit, "field 'img_attend_commit' and method 'onViewClicked'");
    target.img_attend_commit = Utils.castView(view, R.id.img_attend_commit, "field 'img_attend_commit'", ImageView.class);
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tv_current_class = null;
    target.tv_date = null;
    target.rlv_attend_list = null;
    target.img_attend_commit = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity.
    view2131297671.setOnClickListener(null);
    view2131297671 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;

    this.target = null;
  }
}
