/*
 * Binds PotentialRecruitDataTableActivity's refresh layout, count labels, tab layout and pager to
 * views found by id. Clicks on the two filter icons go to onViewClicked, and the icons are not
 * kept as activity fields. unbind nulls the fields, removes both listeners and clears target;
 * calling it twice throws IllegalStateException.
 */
package com.fenlelia.icenterteacher.view.potentialstd.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PotentialRecruitDataTableActivity_ViewBinding<T extends PotentialRecruitDataTableActivity> implements Unbinder {
  protected T target;

  /**
   * These hold the two filter icons only so that unbind can detach their listeners.
   */
  private View view2131296775;

  private View view2131296773;

  public PotentialRecruitDataTableActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The refresh layout is found under the id smartlayout and checked against the RefreshLayout
    // interface, not a concrete class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartlayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tv_pstd_data_table_total = Utils.findRequiredViewAsType(source, R.id.tv_pstd_data_table_total, "field 'tv_pstd_data_table_total'", TextView.class);
    target.tv_pstd_count1 = Utils.findRequiredViewAsType(source, R.id.tv_pstd_count1, "field 'tv_pstd_count1'", TextView.class);
    target.tv_pstd_count2 = Utils.findRequiredViewAsType(source, R.id.tv_pstd_count2, "field 'tv_pstd_count2'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    View view;
    // The description names only the method because this icon has no matching field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.img_pstd_source, "method 'onViewClicked'");
    view2131296775 = view;
    // As with the other icon, the debouncing listener drops repeated clicks until the main thread
    // has re-enabled clicking.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pstd_intention, "method 'onViewClicked'");
    view2131296773 = view;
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
    // Fails fast on a repeated unbind instead of clearing fields on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.refreshLayout = null;
    target.tv_pstd_data_table_total = null;
    target.tv_pstd_count1 = null;
    target.tv_pstd_count2 = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Detaching the listeners stops the icons from holding the activity through target after
    // unbind.
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;

    this.target = null;
  }
}
