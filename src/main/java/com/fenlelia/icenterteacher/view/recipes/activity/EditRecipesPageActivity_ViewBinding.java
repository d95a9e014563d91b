/*
 * Binds EditRecipesPageActivity's views with ButterKnife and routes four clickable views to its
 * single onViewClicked method. Six views are stored only as fields. rl_calendar and
 * btn_recipes_release are stored as fields and also get click listeners. title_click_back and
 * rl_customview get listeners but are never assigned to fields. Each listener is a
 * DebouncingOnClickListener, and each clickable view is also kept in a private field so that
 * unbind can remove its listener. Any missing id or wrong view type makes the constructor throw.
 */
package com.fenlelia.icenterteacher.view.recipes.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class EditRecipesPageActivity_ViewBinding<T extends EditRecipesPageActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields holds one clickable view only so that unbind can detach its
   * listener.
   */
  private View rlCalendarView;

  private View btnRecipesReleaseView;

  private View titleClickBackView;

  private View rlCustomviewView;

  public EditRecipesPageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", RelativeLayout.class);
    // The description string names both the field and the method, because the same view is stored
    // and also wired for clicks.
    view = Utils.findRequiredView(source, R.id.rl_calendar, "field 'rl_calendar' and method 'onViewClicked'");
    target.rl_calendar = Utils.castView(view, R.id.rl_calendar, "field 'rl_calendar'", RelativeLayout.class);
    rlCalendarView = view;
    // All four listeners call the same onViewClicked, so the activity must tell clicks apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_date_week = Utils.findRequiredViewAsType(source, R.id.tv_date_week, "field 'tv_date_week'", TextView.class);
    target.img_recipes_month_info = Utils.findRequiredViewAsType(source, R.id.img_recipes_month_info, "field 'img_recipes_month_info'", ImageView.class);
    target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_recipes_point, "field 'rcList'", RecyclerView.class);
    target.rvImagesAdd = Utils.findRequiredViewAsType(source, R.id.rv_images_add, "field 'rvImagesAdd'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_recipes_release, "field 'btn_recipes_release' and method 'onViewClicked'");
    target.btn_recipes_release = Utils.castView(view, R.id.btn_recipes_release, "field 'btn_recipes_release'", Button.class);
    btnRecipesReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click is bound here, so the activity has no field for the back view.
    view = Utils.findRequiredView(source, R.id.title_click_back, "method 'onViewClicked'");
    titleClickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_customview likewise receives a click listener but is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.rl_customview, "method 'onViewClicked'");
    rlCustomviewView = view;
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
    // A second unbind throws because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity fields are cleared first. The listeners are then removed through the views kept
    // in this class, since the back and customview views have no activity field.
    target.tvCustom = null;
    target.mRootLayout = null;
    target.rl_calendar = null;
    target.tv_date_week = null;
    target.img_recipes_month_info = null;
    target.rcList = null;
    target.rvImagesAdd = null;
    target.btn_recipes_release = null;

    rlCalendarView.setOnClickListener(null);
    rlCalendarView = null;

    btnRecipesReleaseView.setOnClickListener(null);
    btnRecipesReleaseView = null;

    titleClickBackView.setOnClickListener(null);
    titleClickBackView = null;

    rlCustomviewView.setOnClickListener(null);
    rlCustomviewView = null;

    this.target = null;
  }
}
