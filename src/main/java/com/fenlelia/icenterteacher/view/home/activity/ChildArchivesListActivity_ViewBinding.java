/*
 * ButterKnife binding that looks up the list, container and two text views, and routes tv_next
 * clicks through a DebouncingOnClickListener to onViewClicked. unbind nulls the fields, detaches
 * that click listener and throws IllegalStateException if called twice.
 */
package com.fenlelia.icenterteacher.view.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class ChildArchivesListActivity_ViewBinding<T extends ChildArchivesListActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the click listener after the target field is cleared.
   */
  private View tvNextView;

  public ChildArchivesListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.rc_allchild = Utils.findRequiredViewAsType(source, R.id.rc_allchild, "field 'rc_allchild'", RecyclerView.class);
    target.rl_customview = Utils.findRequiredViewAsType(source, R.id.rl_customview, "field 'rl_customview'", RelativeLayout.class);
    target.tv_custom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tv_custom'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rc_allchild = null;
    target.rl_customview = null;
    target.tv_custom = null;
    target.tv_next = null;

    // Detaching drops the anonymous listener's reference to the unbound activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;

    this.target = null;
  }
}
