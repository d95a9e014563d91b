/*
 * Looks up each of the thirteen views the activity declares in its layout and writes them into its
 * package-visible fields. unbind nulls those same thirteen fields and then the target. This
 * binding registers no listeners, so unlike the activity's other bindings it keeps no view
 * references of its own.
 */
package com.fenlelia.icenterteacher.view.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.CustomRoundImageView;

public class MyScanCodeActivity_ViewBinding<T extends MyScanCodeActivity> implements Unbinder {
  protected T target;

  /**
   * source is the view tree searched; each lookup assigns straight into the target's field.
   */
  public MyScanCodeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required: if an id is missing or its view has a different class, binding
    // throws with the quoted field name in the message, instead of failing later on a null field.
    target.mTitleClickBack = Utils.findRequiredViewAsType(source, R.id.title_click_back, "field 'mTitleClickBack'", RelativeLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mTvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'mTvCustom'", TextView.class);
    target.mRlCustomview = Utils.findRequiredViewAsType(source, R.id.rl_customview, "field 'mRlCustomview'", RelativeLayout.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", RelativeLayout.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", CustomRoundImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserJob = Utils.findRequiredViewAsType(source, R.id.tv_user_job, "field 'mTvUserJob'", TextView.class);
    target.mTvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'mTvSchoolName'", TextView.class);
    // The long-press handler on this image is installed by the activity's success callback, not
    // here, so unbind leaves it in place on the view.
    target.mIvScanCode = Utils.findRequiredViewAsType(source, R.id.iv_scan_code, "field 'mIvScanCode'", ImageView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", RelativeLayout.class);
    target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", RelativeLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the activity's view fields are null, so no code in the activity,
    // such as a late presenter callback, may touch them once unbind has run.
    target.mTitleClickBack = null;
    target.mTitleText = null;
    target.mTvCustom = null;
    target.mRlCustomview = null;
    target.mTitleLayout = null;
    target.mIvUserHead = null;
    target.mTvUserName = null;
    target.mTvUserJob = null;
    target.mTvSchoolName = null;
    target.mIvScanCode = null;
    target.mRootLayout = null;
    target.mLayoutContainer = null;
    target.mTvTips = null;

    this.target = null;
  }
}
