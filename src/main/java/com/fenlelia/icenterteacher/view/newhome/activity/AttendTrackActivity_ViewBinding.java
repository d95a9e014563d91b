/*
 * Binds the views that AttendTrackActivity reads and routes clicks on tv_date to its
 * onViewClicked. The constructor looks up each required view by id in the source view and stores
 * it in the target's fields. unbind clears those fields and the click listener, after which this
 * binding cannot be used again.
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

public class AttendTrackActivity_ViewBinding<T extends AttendTrackActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from tv_date.
   */
  private View view2131297671;

  @UiThread
  public AttendTrackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_current_class = Utils.findRequiredViewAsType(source, R.id.tv_current_class, "field 'tv_current_class'", TextView.class);
    // The description string is used in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onViewClicked'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    view2131297671 = view;
    // Filters rapid repeated clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlv_attend_track_list = Utils.findRequiredViewAsType(source, R.id.rlv_attend_track_list, "field 'rlv_attend_track_list'", RecyclerView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_current_class = null;
    target.tv_date = null;
    target.rlv_attend_track_list = null;
    target.tv_empty = null;

    view2131297671.setOnClickListener(null);
    view2131297671 = null;

    this.target = null;
  }
}
