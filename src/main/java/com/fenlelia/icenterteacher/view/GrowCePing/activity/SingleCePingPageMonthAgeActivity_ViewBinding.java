/*
 * Binds the activity's views by id and sends clicks on the save, submit and title-back views to
 * onViewClicked through debounced listeners. unbind clears the same fields and listeners, and a
 * second call throws.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.activity;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class SingleCePingPageMonthAgeActivity_ViewBinding<T extends SingleCePingPageMonthAgeActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept so that unbind can detach its listener after the activity's fields
   * have been cleared.
   */
  private View view2131296364;

  private View view2131296366;

  private View view2131297526;

  /**
   * Missing required views make the Utils lookups fail during construction, so every field is set
   * once construction finishes.
   */
  public SingleCePingPageMonthAgeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.rc_type_list = Utils.findRequiredViewAsType(source, R.id.rc_type_list, "field 'rc_type_list'", RecyclerView.class);
    target.container_fragment = Utils.findRequiredViewAsType(source, R.id.container_fragment, "field 'container_fragment'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onViewClicked'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    view2131296364 = view;
    // The debounced listener passes the clicked view on, and onViewClicked switches on that view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_click_back, "field 'title_click_back' and method 'onViewClicked'");
    target.title_click_back = Utils.castView(view, R.id.title_click_back, "field 'title_click_back'", RelativeLayout.class);
    view2131297526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so this check makes a repeated unbind fail
    // instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tabLayout = null;
    target.rc_type_list = null;
    target.container_fragment = null;
    target.btn_save = null;
    target.btn_submit = null;
    target.content = null;
    target.title_click_back = null;
    target.cardview = null;

    // Listeners are removed so the views stop holding references back to the activity.
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131297526.setOnClickListener(null);
    view2131297526 = null;

    this.target = null;
  }
}
