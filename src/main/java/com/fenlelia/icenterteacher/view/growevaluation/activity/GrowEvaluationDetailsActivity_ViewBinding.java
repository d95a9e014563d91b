/*
 * Binds the activity's four annotated view fields to views found by id in the given root view, and
 * clears them again on unbind.
 */
package com.fenlelia.icenterteacher.view.growevaluation.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class GrowEvaluationDetailsActivity_ViewBinding<T extends GrowEvaluationDetailsActivity> implements Unbinder {
  protected T target;

  public GrowEvaluationDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all four views.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.stickyheader_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.sticky_header, "field 'headerView'", LinearLayout.class);
    target.headerViewText = Utils.findRequiredViewAsType(source, R.id.header_textview, "field 'headerViewText'", TextView.class);
      target.tv_teacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.headerView = null;
    target.headerViewText = null;
    target.tv_teacher = null; this.target = null;
  }
}
