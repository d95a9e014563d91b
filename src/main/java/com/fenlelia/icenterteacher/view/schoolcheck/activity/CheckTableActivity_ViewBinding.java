/*
 * Fills CheckTableActivity's view fields from a source view and sends clicks on iv_go_check to its
 * onClick method. unbind() reverses this by clearing every field and the click listener. Every
 * lookup is required: if an id is missing or a view has the wrong type, binding fails at once
 * instead of leaving a field null.
 */
package com.fenlelia.icenterteacher.view.schoolcheck.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CheckTableActivity_ViewBinding<T extends CheckTableActivity>
    implements Unbinder {
  /**
   * Non-null only between construction and unbind(); a null value is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Holds the go-check view so that unbind() can remove the listener set on it.
   */
  private View view2131296842;

  @UiThread
  public CheckTableActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleClickBack = Utils.findRequiredViewAsType(source, R.id.title_click_back, "field 'mTitleClickBack'", RelativeLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mTvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'mTvCustom'", TextView.class);
    target.mRlCustomview = Utils.findRequiredViewAsType(source, R.id.rl_customview, "field 'mRlCustomview'", RelativeLayout.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", RelativeLayout.class);
    target.mRvCheckTable = Utils.findRequiredViewAsType(source, R.id.rv_check_table, "field 'mRvCheckTable'", RecyclerView.class);
    target.mEmptyOrder = Utils.findRequiredViewAsType(source, R.id.empty_order, "field 'mEmptyOrder'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The view is fetched once, then cast for the field and kept for the listener, so all three
    // refer to the same object.
    view = Utils.findRequiredView(source, R.id.iv_go_check, "field 'mIvGoCheck' and method 'onClick'");
    target.mIvGoCheck = Utils.castView(view, R.id.iv_go_check, "field 'mIvGoCheck'", ImageView.class);
    view2131296842 = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so onClick does not open two screens from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mLayoutGocheck = Utils.findRequiredViewAsType(source, R.id.layout_gocheck, "field 'mLayoutGocheck'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind() twice fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTitleClickBack = null;
    target.mTitleText = null;
    target.mTvCustom = null;
    target.mRlCustomview = null;
    target.mTitleLayout = null;
    target.mRvCheckTable = null;
    target.mEmptyOrder = null;
    target.mRefreshLayout = null;
    target.mIvGoCheck = null;
    target.mLayoutGocheck = null;

    // Detaching the listener breaks the link from the view back to the activity through the
    // anonymous listener.
    view2131296842.setOnClickListener(null);
    view2131296842 = null;

    this.target = null;
  }
}
