/*
 * Looks up the two grids by id in the inflated layout and assigns them to the target activity's
 * rv1 and rv2; unbind clears them again.
 */
package com.fenlelia.icenterteacher.view.newhome.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class FunctionsActivity_ViewBinding<T extends FunctionsActivity> implements Unbinder {
  protected T target;

  public FunctionsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view found is not a
    // RecyclerView.
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, after target has been cleared, throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv1 = null;
    target.rv2 = null;

    this.target = null;
  }
}
