/*
 * Connects the three views of ExaminationListActivity to its fields. The constructor looks each
 * one up by id in the source view and casts it, failing if a view is missing, and unbind clears
 * the fields again.
 */
package com.fenlelia.icenterteacher.view.growthtime.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ExaminationListActivity_ViewBinding<T extends ExaminationListActivity> implements Unbinder {
  protected T target;

  public ExaminationListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
    target.rc_examination_list = Utils.findRequiredViewAsType(source, R.id.rc_examination_list, "field 'rc_examination_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.img_empty = null;
    target.rc_examination_list = null;
  }
}
