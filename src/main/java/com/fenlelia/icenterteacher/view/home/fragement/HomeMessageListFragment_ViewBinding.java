/*
 * Binds the fragment's annotated view fields by looking up each id in the given root view, and
 * clears them again on unbind. The constructor assigns all seven fields. unbind nulls them and the
 * stored target, so a second unbind throws IllegalStateException.
 */
package com.fenlelia.icenterteacher.view.home.fragement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class HomeMessageListFragment_ViewBinding<T extends HomeMessageListFragment> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws, naming the field, if an id is missing or its view has the wrong
   * type, so the layout must contain all seven views.
   */
  public HomeMessageListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.title_click_back = Utils.findRequiredViewAsType(source, R.id.title_click_back, "field 'title_click_back'", RelativeLayout.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.empty_order = Utils.findRequiredViewAsType(source, R.id.empty_order, "field 'empty_order'", RelativeLayout.class);
    target.rl_customview = Utils.findRequiredViewAsType(source, R.id.rl_customview, "field 'rl_customview'", RelativeLayout.class);
    target.tv_custom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tv_custom'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_click_back = null;
    target.title_text = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.empty_order = null;
    target.rl_customview = null;
    target.tv_custom = null;

    // Dropping the target releases the fragment and marks this binding as used up.
    this.target = null;
  }
}
