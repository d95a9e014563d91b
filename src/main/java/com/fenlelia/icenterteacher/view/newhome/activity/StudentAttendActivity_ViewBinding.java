/*
 * Connects StudentAttendActivity's fields to views in the inflated layout and sends taps on the
 * date text to onViewClicked, which opens the date picker. Each lookup is required, so a missing
 * id or a mismatched view type fails while binding. Only the date view gets a listener, and it is
 * the only view kept for unbind to detach. After unbind, every bound field on the activity is
 * null.
 */
package com.fenlelia.icenterteacher.view.newhome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ColorProgressView;

public class StudentAttendActivity_ViewBinding<T extends StudentAttendActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the tv_date view, kept only so unbind can remove its click listener.
   */
  private View view2131297671;

  @UiThread
  public StudentAttendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onViewClicked'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    view2131297671 = view;
    // The debouncing listener ignores a second tap that arrives before the first is handled, so
    // one quick double tap opens a single picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progress_attend_rate = Utils.findRequiredViewAsType(source, R.id.progress_attend_rate, "field 'progress_attend_rate'", ColorProgressView.class);
    target.tv_yd = Utils.findRequiredViewAsType(source, R.id.tv_yd, "field 'tv_yd'", TextView.class);
    target.tv_sd = Utils.findRequiredViewAsType(source, R.id.tv_sd, "field 'tv_sd'", TextView.class);
    target.tv_bj = Utils.findRequiredViewAsType(source, R.id.tv_bj, "field 'tv_bj'", TextView.class);
    target.tv_sj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tv_sj'", TextView.class);
    target.tv_std_all = Utils.findRequiredViewAsType(source, R.id.tv_std_all, "field 'tv_std_all'", TextView.class);
    target.rv_std = Utils.findRequiredViewAsType(source, R.id.rv_std, "field 'rv_std'", RecyclerView.class);
  }

  /**
   * Nulls the activity's view fields, detaches the date listener, then clears the target; calling
   * it again throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_date = null;
    target.progress_attend_rate = null;
    target.tv_yd = null;
    target.tv_sd = null;
    target.tv_bj = null;
    target.tv_sj = null;
    target.tv_std_all = null;
    target.rv_std = null;

    view2131297671.setOnClickListener(null);
    view2131297671 = null;

    this.target = null;
  }
}
