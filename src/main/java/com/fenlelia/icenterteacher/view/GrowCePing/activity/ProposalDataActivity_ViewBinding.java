/*
 * Butter Knife binding for ProposalDataActivity. The constructor finds the required RecyclerView
 * in the source view and assigns it to the activity's field, throwing if the view is absent.
 * unbind releases the field again.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.activity;

import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class ProposalDataActivity_ViewBinding<T extends ProposalDataActivity> implements Unbinder {
  protected T target;

  public ProposalDataActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
