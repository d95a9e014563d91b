/*
 * Binds CheckEditActivity's fields to views found by id in source, using ButterKnife helpers. It
 * hooks a debounced click listener on the submit icon that forwards to target.onClick. unbind
 * clears each bound field, removes that listener and drops target. Because target is null
 * afterwards, calling unbind again throws IllegalStateException instead of touching released
 * views.
 */
package com.fenlelia.icenterteacher.view.schoolcheck.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CheckEditActivity_ViewBinding<T extends CheckEditActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the submit listener even though the target field is nulled before
   * that.
   */
  private View viewIvCheckSubmit;

  public CheckEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleClickBack = Utils.findRequiredViewAsType(source, R.id.title_click_back, "field 'mTitleClickBack'", RelativeLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mTvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'mTvCustom'", TextView.class);
    target.mRlCustomview = Utils.findRequiredViewAsType(source, R.id.rl_customview, "field 'mRlCustomview'", RelativeLayout.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", RelativeLayout.class);
    target.mRvCheckEdit = Utils.findRequiredViewAsType(source, R.id.rv_check_edit, "field 'mRvCheckEdit'", RecyclerView.class);
    target.mEmptyOrder = Utils.findRequiredViewAsType(source, R.id.empty_order, "field 'mEmptyOrder'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_check_submit, "field 'mIvCheckSubmit' and method 'onClick'");
    target.mIvCheckSubmit = Utils.castView(view, R.id.iv_check_submit, "field 'mIvCheckSubmit'", ImageView.class);
    viewIvCheckSubmit = view;
    // The click reaches CheckEditActivity.onClick, which builds and sends the save request; the
    // debounce drops rapid repeated taps before they get there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutSubmit = Utils.findRequiredViewAsType(source, R.id.layout_submit, "field 'mLayoutSubmit'", RelativeLayout.class);
    // mLayoutContainer is the view whose descendant focusability the activity switches around its
    // score picker, so the layout must contain it.
    target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleClickBack = null;
    target.mTitleText = null;
    target.mTvCustom = null;
    target.mRlCustomview = null;
    target.mTitleLayout = null;
    target.mRvCheckEdit = null;
    target.mEmptyOrder = null;
    target.mRefreshLayout = null;
    target.mIvCheckSubmit = null;
    target.mLayoutSubmit = null;
    target.mLayoutContainer = null;

    // The listener is removed before the reference is dropped, so the view no longer holds the
    // anonymous listener that captures target.
    viewIvCheckSubmit.setOnClickListener(null);
    viewIvCheckSubmit = null;

    this.target = null;
  }
}
