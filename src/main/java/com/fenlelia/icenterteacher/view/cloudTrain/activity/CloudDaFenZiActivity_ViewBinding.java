/*
 * Binds and clears the rcList RecyclerView of a CloudDaFenZiActivity from a root view, following
 * ButterKnife's Unbinder contract.
 */
package com.fenlelia.icenterteacher.view.cloudTrain.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class CloudDaFenZiActivity_ViewBinding<T extends CloudDaFenZiActivity> implements Unbinder {
  protected T target;

  public CloudDaFenZiActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when the source holds no view with id rc_cloud_dafenzilist of RecyclerView type.
    target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_cloud_dafenzilist, "field 'rcList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcList = null;

    this.target = null;
  }
}
