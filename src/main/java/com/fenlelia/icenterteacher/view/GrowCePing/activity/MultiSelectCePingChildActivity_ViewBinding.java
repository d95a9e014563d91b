/*
 * Wires MultiSelectCePingChildActivity's grid and "next" button to the layout views. A click on
 * the button is routed to the activity's onViewClicked. unbind drops these references and the
 * click listener.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class MultiSelectCePingChildActivity_ViewBinding<T extends MultiSelectCePingChildActivity> implements Unbinder {
  protected T target;

  private View view2131297806;

  @UiThread
  public MultiSelectCePingChildActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rc_allchild = Utils.findRequiredViewAsType(source, R.id.rc_allchild, "field 'rc_allchild'", RecyclerView.class);
    // The lookup fails if the layout has no tv_next view, because both the field and the click
    // method depend on it.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view2131297806 = view;
    // DebouncingOnClickListener passes rapid repeat taps through only once, so a double tap does
    // not open the next page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rc_allchild = null;
    target.tv_next = null;

    view2131297806.setOnClickListener(null);
    view2131297806 = null;

    this.target = null;
  }
}
