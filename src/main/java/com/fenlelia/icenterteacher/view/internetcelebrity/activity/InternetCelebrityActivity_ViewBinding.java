/*
 * Finds the activity's refresh layout, empty image and list by id in the source view and assigns
 * them to its fields, throwing if a view is missing or has the wrong type. unbind sets those
 * fields to null, and calling it a second time throws IllegalStateException.
 */
package com.fenlelia.icenterteacher.view.internetcelebrity.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class InternetCelebrityActivity_ViewBinding<T extends InternetCelebrityActivity> implements Unbinder {
  protected T target;

  public InternetCelebrityActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
    target.rc_activity_list = Utils.findRequiredViewAsType(source, R.id.rc_activity_list, "field 'rc_activity_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.img_empty = null;
    target.rc_activity_list = null;

    this.target = null;
  }
}
