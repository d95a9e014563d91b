/*
 * Connects CopyRecipesPageActivity to its layout: it assigns six view fields on the target by id
 * and routes clicks on four views to target.onViewClicked through debounced listeners. rl_calendar
 * is both a field and a click source, while title_click_back, rl_customview and
 * btn_recipes_release are only click sources. Each lookup throws if its id is missing or the view
 * has another type. The four click views are kept here so unbind can detach their listeners.
 * unbind clears every field and listener and throws IllegalStateException if called again.
 */
package com.fenlelia.icenterteacher.view.recipes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class CopyRecipesPageActivity_ViewBinding<T extends CopyRecipesPageActivity> implements Unbinder {
  protected T target;

  private View calendarClickView;

  private View titleBackClickView;

  private View customViewClickView;

  private View releaseClickView;

  @UiThread
  public CopyRecipesPageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception thrown when the view is missing or of
    // the wrong type.
    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", RelativeLayout.class);
    // rl_calendar is found once and used both for the field and as a click source.
    view = Utils.findRequiredView(source, R.id.rl_calendar, "field 'rl_calendar' and method 'onViewClicked'");
    target.rl_calendar = Utils.castView(view, R.id.rl_calendar, "field 'rl_calendar'", RelativeLayout.class);
    calendarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_date_week = Utils.findRequiredViewAsType(source, R.id.tv_date_week, "field 'tv_date_week'", TextView.class);
    target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_recipes_point, "field 'rcList'", RecyclerView.class);
    target.rvImagesAdd = Utils.findRequiredViewAsType(source, R.id.rv_images_add, "field 'rvImagesAdd'", RecyclerView.class);
    // The back control has no field on the activity; its click goes to the same onViewClicked,
    // which tells the sources apart by view id.
    view = Utils.findRequiredView(source, R.id.title_click_back, "method 'onViewClicked'");
    titleBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customview, "method 'onViewClicked'");
    customViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recipes_release, "method 'onViewClicked'");
    releaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After a first unbind, target is null, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCustom = null;
    target.mRootLayout = null;
    target.rl_calendar = null;
    target.tv_date_week = null;
    target.rcList = null;
    target.rvImagesAdd = null;

    // Each click view's listener is detached before its reference is dropped, so no click reaches
    // the activity after unbind.
    calendarClickView.setOnClickListener(null);
    calendarClickView = null;
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
    customViewClickView.setOnClickListener(null);
    customViewClickView = null;
    releaseClickView.setOnClickListener(null);
    releaseClickView = null;

    this.target = null;
  }
}
