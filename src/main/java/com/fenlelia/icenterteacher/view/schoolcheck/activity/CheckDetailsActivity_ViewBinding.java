/*
 * Wires a CheckDetailsActivity to its layout through ButterKnife. The constructor looks up each
 * required view by id inside source and stores it in the matching target field. It also attaches
 * debounced click listeners to the delete and update icons, and both forward to target.onClick.
 * unbind undoes this by nulling every field, detaching the two listeners and clearing target, so
 * it can run only once per binding; a second call throws IllegalStateException.
 */
package com.fenlelia.icenterteacher.view.schoolcheck.activity;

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

public class CheckDetailsActivity_ViewBinding<T extends CheckDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Held apart from the target field so unbind can still detach the listener after the target
   * fields have been nulled.
   */
  private View viewIvCheckDelete;

  private View viewIvCheckUpdata;

  public CheckDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleClickBack = Utils.findRequiredViewAsType(source, R.id.title_click_back, "field 'mTitleClickBack'", RelativeLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mTvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'mTvCustom'", TextView.class);
    target.mRlCustomview = Utils.findRequiredViewAsType(source, R.id.rl_customview, "field 'mRlCustomview'", RelativeLayout.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", RelativeLayout.class);
    target.mRvCheckPage = Utils.findRequiredViewAsType(source, R.id.rv_check_page, "field 'mRvCheckPage'", RecyclerView.class);
    target.mEmptyOrder = Utils.findRequiredViewAsType(source, R.id.empty_order, "field 'mEmptyOrder'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Found as a plain View first because it serves both the field and the click binding; the
    // description names both, for the error raised when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_check_delete, "field 'mIvCheckDelete' and method 'onClick'");
    target.mIvCheckDelete = Utils.castView(view, R.id.iv_check_delete, "field 'mIvCheckDelete'", ImageView.class);
    viewIvCheckDelete = view;
    // Both icons share one handler, so target.onClick has to tell them apart by the clicked view's
    // id; the debouncing listener drops repeat clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_updata, "field 'mIvCheckUpdata' and method 'onClick'");
    target.mIvCheckUpdata = Utils.castView(view, R.id.iv_check_updata, "field 'mIvCheckUpdata'", ImageView.class);
    viewIvCheckUpdata = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutBottomControl = Utils.findRequiredViewAsType(source, R.id.layout_bottom_control, "field 'mLayoutBottomControl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; this check stops a second call from reaching the
    // view references below, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleClickBack = null;
    target.mTitleText = null;
    target.mTvCustom = null;
    target.mRlCustomview = null;
    target.mTitleLayout = null;
    target.mRvCheckPage = null;
    target.mEmptyOrder = null;
    target.mRefreshLayout = null;
    target.mIvCheckDelete = null;
    target.mIvCheckUpdata = null;
    target.mLayoutBottomControl = null;

    viewIvCheckDelete.setOnClickListener(null);
    viewIvCheckDelete = null;
    viewIvCheckUpdata.setOnClickListener(null);
    viewIvCheckUpdata = null;

    this.target = null;
  }
}
