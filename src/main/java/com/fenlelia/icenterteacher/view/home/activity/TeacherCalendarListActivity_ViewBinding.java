/*
 * Connects TeacherCalendarListActivity's view fields to the views in its inflated layout and later
 * detaches them. The constructor looks up each id under source with findRequiredViewAsType, which
 * throws if the view is missing or of the wrong type, and stores it in the matching field. unbind
 * nulls the same six fields and drops the target, so it works only once.
 */
package com.fenlelia.icenterteacher.view.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class TeacherCalendarListActivity_ViewBinding<T extends TeacherCalendarListActivity> implements Unbinder {
  /**
   * The activity whose fields were filled in; unbind sets it to null, and that null is how a
   * second call is detected.
   */
  protected T target;

  public TeacherCalendarListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.im_viewbg = Utils.findRequiredViewAsType(source, R.id.im_viewbg, "field 'im_viewbg'", ImageView.class);
    target.empty_order = Utils.findRequiredViewAsType(source, R.id.empty_order, "field 'empty_order'", RelativeLayout.class);
    target.rl_customview = Utils.findRequiredViewAsType(source, R.id.rl_customview, "field 'rl_customview'", RelativeLayout.class);
    target.tv_custom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tv_custom'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice is rejected, because the fields were already cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each bound field releases the view references the activity would otherwise keep
    // after it is destroyed.
    target.rc = null;
    target.refreshLayout = null;
    target.im_viewbg = null;
    target.empty_order = null;
    target.rl_customview = null;
    target.tv_custom = null;

    this.target = null;
  }
}
