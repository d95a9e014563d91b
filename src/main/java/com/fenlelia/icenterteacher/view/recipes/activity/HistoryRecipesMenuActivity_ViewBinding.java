/*
 * Binds HistoryRecipesMenuActivity's rc_center_news RecyclerView and tv_custom TextView with
 * ButterKnife, with no click handlers. unbind nulls both fields and throws if it is called a
 * second time.
 */
package com.fenlelia.icenterteacher.view.recipes.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class HistoryRecipesMenuActivity_ViewBinding<T extends HistoryRecipesMenuActivity> implements Unbinder {
  protected T target;

  public HistoryRecipesMenuActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rcTeachPlan = Utils.findRequiredViewAsType(source, R.id.rc_center_news, "field 'rcTeachPlan'", RecyclerView.class);
    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcTeachPlan = null;
    target.tvCustom = null;

    this.target = null;
  }
}
