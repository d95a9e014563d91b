/*
 * Wires CenterRecipesListActivity's views from an inflated layout into the activity's fields, by
 * resource id. Utils.findRequiredView throws when an id is missing, and castView throws when the
 * view has the wrong type. The year, month and search views send clicks to target.onViewClicked
 * through a DebouncingOnClickListener. unbind reverses all of this, and a second call throws.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CenterRecipesListActivity_ViewBinding<T extends CenterRecipesListActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  protected T target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View selectYearView;

  private View selectMonthView;

  private View tvSearchRecipesView;

  public CenterRecipesListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The description string appears in the exception message if the id is missing from the
    // layout.
    target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_recipesList, "field 'rcList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.empty_order = Utils.findRequiredViewAsType(source, R.id.empty_order, "field 'empty_order'", RelativeLayout.class);
    target.rl_customview = Utils.findRequiredViewAsType(source, R.id.rl_customview, "field 'rl_customview'", RelativeLayout.class);
    target.tv_custom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tv_custom'", TextView.class);
    View view;
    // Looked up as a plain View first, so the same reference can receive the click listener and be
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.select_year, "field 'selectYear' and method 'onViewClicked'");
    target.selectYear = Utils.castView(view, R.id.select_year, "field 'selectYear'", RelativeLayout.class);
    selectYearView = view;
    // A DebouncingOnClickListener ignores a repeat click that arrives before its re-enable, which
    // is posted after the first click, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_month, "field 'selectMonth' and method 'onViewClicked'");
    target.selectMonth = Utils.castView(view, R.id.select_month, "field 'selectMonth'", RelativeLayout.class);
    selectMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These labels only need field binding; their clicks are not handled here.
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_recipes, "field 'tvSearchRecipes' and method 'onViewClicked'");
    target.tvSearchRecipes = Utils.castView(view, R.id.tv_search_recipes, "field 'tvSearchRecipes'", TextView.class);
    tvSearchRecipesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, since the stored views are already null after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcList = null;
    target.refreshLayout = null;
    target.empty_order = null;
    target.rl_customview = null;
    target.tv_custom = null;
    target.selectYear = null;
    target.selectMonth = null;
    target.tvYear = null;
    target.tvMonth = null;
    target.tvSearchRecipes = null;

    // Removing the listeners drops their references to the target, so the activity is not kept
    // alive by its views.
    selectYearView.setOnClickListener(null);
    selectYearView = null;
    selectMonthView.setOnClickListener(null);
    selectMonthView = null;
    tvSearchRecipesView.setOnClickListener(null);
    tvSearchRecipesView = null;

    // Clearing target last makes any later unbind hit the guard above.
    this.target = null;
  }
}
