/*
 * Assigns the three view fields of LifeRecordInfoFragment2 from the layout by id, and nulls them
 * on unbind.
 */
package com.fenlelia.icenterteacher.view.life_record_parent.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class LifeRecordInfoFragment2_ViewBinding<T extends LifeRecordInfoFragment2> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is missing or the view type differs; refreshLayout uses the id
   * smartlayout.
   */
  public LifeRecordInfoFragment2_ViewBinding(T target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartlayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rc_liferecord_info = Utils.findRequiredViewAsType(source, R.id.rc_liferecord_info, "field 'rc_liferecord_info'", RecyclerView.class);
    target.img_liferecord_info_empty = Utils.findRequiredViewAsType(source, R.id.img_liferecord_info_empty, "field 'img_liferecord_info_empty'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, as target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.refreshLayout = null;
    target.rc_liferecord_info = null;
    target.img_liferecord_info_empty = null;

    this.target = null;
  }
}
