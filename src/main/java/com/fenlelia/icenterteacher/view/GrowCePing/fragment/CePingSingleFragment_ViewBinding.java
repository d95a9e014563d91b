/*
 * Wires a CePingSingleFragment to its layout: it stores the rc_allchild list and the tv_next view
 * in the fragment and sends debounced taps on tv_next to the fragment's onViewClicked. unbind
 * clears both fields and the listener and throws if called a second time.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class CePingSingleFragment_ViewBinding<T extends CePingSingleFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the tv_next listener, which holds the fragment.
   */
  private View view2131297806;

  public CePingSingleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rc_allchild = Utils.findRequiredViewAsType(source, R.id.rc_allchild, "field 'rc_allchild'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view2131297806 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rc_allchild = null;
    target.tv_next = null;

    view2131297806.setOnClickListener(null);
    view2131297806 = null;

    this.target = null;
  }
}
