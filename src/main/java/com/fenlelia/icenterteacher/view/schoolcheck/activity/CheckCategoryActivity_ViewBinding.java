/*
 * Binds CheckCategoryActivity's title bar, category grid, empty view and refresh layout by
 * resource ID. The constructor writes each view into the activity's fields, and unbind() releases
 * the target and nulls the same fields. A binding can be unbound only once.
 */
package com.fenlelia.icenterteacher.view.schoolcheck.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CheckCategoryActivity_ViewBinding<T extends CheckCategoryActivity> implements Unbinder {
  protected T target;

  public CheckCategoryActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the ID is absent or the view
    // is not of the expected class, so layout IDs and field types must stay in step.
    target.mTitleClickBack = Utils.findRequiredViewAsType(source, R.id.title_click_back, "field 'mTitleClickBack'", RelativeLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mTvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'mTvCustom'", TextView.class);
    target.mRlCustomview = Utils.findRequiredViewAsType(source, R.id.rl_customview, "field 'mRlCustomview'", RelativeLayout.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", RelativeLayout.class);
    target.mRvCheckCategory = Utils.findRequiredViewAsType(source, R.id.rv_check_category, "field 'mRvCheckCategory'", RecyclerView.class);
    target.mEmptyOrder = Utils.findRequiredViewAsType(source, R.id.empty_order, "field 'mEmptyOrder'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing this.target before nulling the fields makes a second unbind() throw instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleClickBack = null;
    target.mTitleText = null;
    target.mTvCustom = null;
    target.mRlCustomview = null;
    target.mTitleLayout = null;
    target.mRvCheckCategory = null;
    target.mEmptyOrder = null;
    target.mRefreshLayout = null;
  }
}
