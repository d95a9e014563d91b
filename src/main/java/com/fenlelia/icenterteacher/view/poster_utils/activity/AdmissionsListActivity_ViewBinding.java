/*
 * Binds the empty-state image, the refresh layout and the poster grid of the category list screen
 * into the target activity's fields, with no click listeners; unbind nulls those fields and clears
 * target.
 */
package com.fenlelia.icenterteacher.view.poster_utils.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AdmissionsListActivity_ViewBinding<T extends AdmissionsListActivity> implements Unbinder {
  protected T target;

  public AdmissionsListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with its description if the id is missing or the view has another type.
    target.img_admissions_empty = Utils.findRequiredViewAsType(source, R.id.img_admissions_empty, "field 'img_admissions_empty'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rlv_poster_thumb_list = Utils.findRequiredViewAsType(source, R.id.rlv_poster_thumb_list, "field 'rlv_poster_thumb_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.img_admissions_empty = null;
    target.refreshLayout = null;
    target.rlv_poster_thumb_list = null;

    this.target = null;
  }
}
