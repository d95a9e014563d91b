/*
 * Binds the three views MyPosterListActivity uses by id from the given root view, casting each to
 * its declared type and requiring each to exist. On unbind it clears those fields again.
 */
package com.fenlelia.icenterteacher.view.poster_utils.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MyPosterListActivity_ViewBinding<T extends MyPosterListActivity> implements Unbinder {
  protected T target;

  /**
   * Construction fails if any of the three ids is missing or has another type; each string names
   * the field in that error.
   */
  public MyPosterListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_my_posters_empty = Utils.findRequiredViewAsType(source, R.id.tv_my_posters_empty, "field 'tv_my_posters_empty'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rlv_my_poster_list = Utils.findRequiredViewAsType(source, R.id.rlv_my_poster_list, "field 'rlv_my_poster_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_my_posters_empty = null;
    target.refreshLayout = null;
    target.rlv_my_poster_list = null;

    this.target = null;
  }
}
