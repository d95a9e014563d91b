/*
 * Connects the four view fields of LifeRecordInfoFragment1 to the views with matching ids in the
 * inflated layout, and clears them again on unbind.
 */
package com.fenlelia.icenterteacher.view.life_record_parent.fragment;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class LifeRecordInfoFragment1_ViewBinding<T extends LifeRecordInfoFragment1> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws, naming the field, if the id is absent or the view has another type;
   * refreshLayout comes from the id smartlayout.
   */
  public LifeRecordInfoFragment1_ViewBinding(T target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartlayout, "field 'refreshLayout'", RefreshLayout.class);
    target.cv_liferecord_info = Utils.findRequiredViewAsType(source, R.id.cv_liferecord_info, "field 'cv_liferecord_info'", CardView.class);
    target.rc_liferecord_info = Utils.findRequiredViewAsType(source, R.id.rc_liferecord_info, "field 'rc_liferecord_info'", RecyclerView.class);
    target.img_liferecord_info_empty = Utils.findRequiredViewAsType(source, R.id.img_liferecord_info_empty, "field 'img_liferecord_info_empty'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.refreshLayout = null;
    target.cv_liferecord_info = null;
    target.rc_liferecord_info = null;
    target.img_liferecord_info_empty = null;

    this.target = null;
  }
}
