/*
 * Assigns the fragment's rc_content from the given view at construction and clears it again on
 * unbind.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.fragment;

import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class SinglePageMonthAgeContentFragment_ViewBinding<T extends SinglePageMonthAgeContentFragment> implements Unbinder {
  protected T target;

  public SinglePageMonthAgeContentFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rc_content = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rc_content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks bindings already cleared, so unbinding twice is reported rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rc_content = null;

    this.target = null;
  }
}
