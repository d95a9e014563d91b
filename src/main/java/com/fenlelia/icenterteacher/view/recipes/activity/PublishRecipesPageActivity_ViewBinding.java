package com.fenlelia.icenterteacher.view.recipes.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

/**
 * Binds PublishRecipesPageActivity's views with ButterKnife and sends four clickable views to the
 * activity's single onViewClicked. tvCustom, mRootLayout, tv_date_week, rcList and rvImagesAdd are
 * fields only. rl_calendar is both a field and clickable. title_click_back, rl_customview and
 * btn_recipes_release are clickable without a field. Each clickable view is kept privately so that
 * unbind can remove its DebouncingOnClickListener. A missing id or a view of the wrong type makes
 * the constructor throw.
 */
public class PublishRecipesPageActivity_ViewBinding<T extends PublishRecipesPageActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields hold clickable views only so that unbind can detach their listeners.
   */
  private View rlCalendarView;

  private View titleClickBackView;

  private View rlCustomviewView;

  private View btnRecipesReleaseView;

  public PublishRecipesPageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_calendar, "field 'rl_calendar' and method 'onViewClicked'");
    target.rl_calendar = Utils.castView(view, R.id.rl_calendar, "field 'rl_calendar'", RelativeLayout.class);
    rlCalendarView = view;
    // Like the other listeners here, this one calls onViewClicked, which has to branch on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_date_week = Utils.findRequiredViewAsType(source, R.id.tv_date_week, "field 'tv_date_week'", TextView.class);
    target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_recipes_point, "field 'rcList'", RecyclerView.class);
    target.rvImagesAdd = Utils.findRequiredViewAsType(source, R.id.rv_images_add, "field 'rvImagesAdd'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_click_back, "method 'onViewClicked'");
    titleClickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customview, "method 'onViewClicked'");
    rlCustomviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The release button is bound for clicks only, so the activity has no field for it and the
    // button can be reached only through the click callback's view.
    view = Utils.findRequiredView(source, R.id.btn_recipes_release, "method 'onViewClicked'");
    btnRecipesReleaseView = view;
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
    // Calling unbind again throws, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCustom = null;
    target.mRootLayout = null;
    target.rl_calendar = null;
    target.tv_date_week = null;
    target.rcList = null;
    target.rvImagesAdd = null;

    // Listeners are removed through the kept views because three of the four clickable views have
    // no activity field to reach them by.
    rlCalendarView.setOnClickListener(null);
    rlCalendarView = null;

    titleClickBackView.setOnClickListener(null);
    titleClickBackView = null;

    rlCustomviewView.setOnClickListener(null);
    rlCustomviewView = null;

    btnRecipesReleaseView.setOnClickListener(null);
    btnRecipesReleaseView = null;

    this.target = null;
  }
}
