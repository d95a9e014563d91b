/*
 * Looks up the parent life record screen's six views by id, stores them in the activity's fields
 * and wires taps on the record card to onViewClicked through a debouncing listener. The card view
 * is also kept in its own field so unbind can remove that listener. unbind sets all fields to null
 * and throws IllegalStateException if called twice.
 */
package com.fenlelia.icenterteacher.view.life_record_parent.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class LifeRecordIndexParentActivity_ViewBinding<T extends LifeRecordIndexParentActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View rlLiferecordContainerView;

  public LifeRecordIndexParentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    // The description names both the field and the method, so a missing view reports both in its
    // exception message.
    view = Utils.findRequiredView(source, R.id.rl_liferecord_container, "field 'rl_liferecord_container' and method 'onViewClicked'");
    // castView checks the view is a RelativeLayout before it is stored, throwing otherwise.
    target.rl_liferecord_container = Utils.castView(view, R.id.rl_liferecord_container, "field 'rl_liferecord_container'", RelativeLayout.class);
    rlLiferecordContainerView = view;
    // Each tap on the card goes to onViewClicked, which starts the rotation that leads to the
    // detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_semester = Utils.findRequiredViewAsType(source, R.id.tv_semester, "field 'tv_semester'", TextView.class);
    target.tv_std_name = Utils.findRequiredViewAsType(source, R.id.tv_std_name, "field 'tv_std_name'", TextView.class);
    target.tv_class_name = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tv_class_name'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_text = null;
    target.title_layout = null;
    target.rl_liferecord_container = null;
    target.tv_semester = null;
    target.tv_std_name = null;
    target.tv_class_name = null;

    // Removing the listener stops the card from calling into the activity after unbind.
    rlLiferecordContainerView.setOnClickListener(null);
    rlLiferecordContainerView = null;

    this.target = null;
  }
}
