/*
 * Connects AchievementEmtyActivity to its layout by looking up five views under the given root and
 * storing them in the activity's fields. A debounced click listener on the back area calls
 * onViewClicked. unbind reverses all of this and may be called only once.
 */
package com.fenlelia.icenterteacher.view.achievement.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class AchievementEmtyActivity_ViewBinding<T extends AchievementEmtyActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back-area view so that unbind can detach its click listener.
   */
  private View view2131297526;

  public AchievementEmtyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is absent or the view
    // has the wrong type.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rb_batch = Utils.findRequiredViewAsType(source, R.id.rb_batch, "field 'rb_batch'", RadioButton.class);
    target.rb_single = Utils.findRequiredViewAsType(source, R.id.rb_single, "field 'rb_single'", RadioButton.class);
    target.layout_container = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layout_container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.title_click_back, "field 'title_click_back' and method 'onViewClicked'");
    target.title_click_back = Utils.castView(view, R.id.title_click_back, "field 'title_click_back'", RelativeLayout.class);
    view2131297526 = view;
    // The debouncing listener drops rapid repeat clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is set to null at the end, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radioGroup = null;
    target.rb_batch = null;
    target.rb_single = null;
    target.layout_container = null;
    target.title_click_back = null;

    // Removing the listener releases its reference to the activity held through target.
    view2131297526.setOnClickListener(null);
    view2131297526 = null;

    this.target = null;
  }
}
