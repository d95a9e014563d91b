/*
 * Binds the views of LifeRecordInfoFragment3's inflated layout into its fields and later clears
 * them. The constructor looks up four required views by id and casts each to its field type.
 * unbind nulls the same fields and drops the target, so each instance binds once and unbinds once.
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

public class LifeRecordInfoFragment3_ViewBinding<T extends LifeRecordInfoFragment3> implements Unbinder {
  protected T target;

  public LifeRecordInfoFragment3_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails with IllegalStateException naming the given field if the id is
    // absent from source or the view is not of the requested type. The refresh layout is found
    // under the smartlayout id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartlayout, "field 'refreshLayout'", RefreshLayout.class);
    target.cv_liferecord_info = Utils.findRequiredViewAsType(source, R.id.cv_liferecord_info, "field 'cv_liferecord_info'", CardView.class);
    target.rc_liferecord_info = Utils.findRequiredViewAsType(source, R.id.rc_liferecord_info, "field 'rc_liferecord_info'", RecyclerView.class);
    target.img_liferecord_info_empty = Utils.findRequiredViewAsType(source, R.id.img_liferecord_info_empty, "field 'img_liferecord_info_empty'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.cv_liferecord_info = null;
    target.rc_liferecord_info = null;
    target.img_liferecord_info_empty = null;

    this.target = null;
  }
}
