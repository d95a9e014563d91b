/*
 * Binds NoticeDetailsActivity's three text views and its description WebView by id. Each lookup
 * fails with the quoted field description if the view is missing or has another type. unbind
 * clears these fields and the target. A second call throws IllegalStateException because the
 * target is already null. No listeners are attached, so unbind has nothing else to detach.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class NoticeDetailsActivity_ViewBinding<T extends NoticeDetailsActivity> implements Unbinder {
  protected T target;

  public NoticeDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_className = Utils.findRequiredViewAsType(source, R.id.tv_className, "field 'tv_className'", TextView.class);
    target.wb_description = Utils.findRequiredViewAsType(source, R.id.wb_description, "field 'wb_description'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_time = null;
    target.tv_className = null;
    target.wb_description = null;

    this.target = null;
  }
}
