/*
 * Binds the screen's photo RecyclerView into the activity. The constructor throws if rc_photos is
 * missing from source or has another type. unbind() nulls the field and the target, and a second
 * call throws IllegalStateException.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

/**
 * Binds the photo grid of the all-photos screen.
 */
public class AllPhotosActivity_ViewBinding<T extends AllPhotosActivity> implements Unbinder {
  protected T target;

  public AllPhotosActivity_ViewBinding(T target, View source) {
    this.target = target;
    target.rc_photos = Utils.findRequiredViewAsType(source, R.id.rc_photos, "field 'rc_photos'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rc_photos = null;
    this.target = null;
  }
}
