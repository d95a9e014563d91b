/*
 * Binds EditHistoryRecipesLabelActivity's three views with ButterKnife. tv_custom is looked up,
 * cast to TextView, stored in tvCustom and given a debouncing click listener that calls
 * onViewClicked. tab_layout and vp are found and cast in one step each. The findRequired calls
 * throw if an id is missing from the layout. unbind clears the fields and the listener, and can
 * run only once.
 */
package com.fenlelia.icenterteacher.view.recipes.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class EditHistoryRecipesLabelActivity_ViewBinding<T extends EditHistoryRecipesLabelActivity> implements Unbinder {
  protected T target;

  private View tvCustomView;

  public EditHistoryRecipesLabelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tvCustom' and method 'onViewClicked'");
    target.tvCustom = Utils.castView(view, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    // The clickable view is kept so that unbind can detach its listener after the activity field
    // has been nulled.
    tvCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCustom = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    tvCustomView.setOnClickListener(null);
    tvCustomView = null;

    this.target = null;
  }
}
