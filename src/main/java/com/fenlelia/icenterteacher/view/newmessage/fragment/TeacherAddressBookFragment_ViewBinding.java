/*
 * Generated binder that fills the fragment's two view fields from the inflated layout and clears
 * them again. The constructor looks up each id in source and fails if a view is missing or has the
 * wrong type. unbind nulls both fields and drops the target, so a second unbind throws.
 */
package com.fenlelia.icenterteacher.view.newmessage.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class TeacherAddressBookFragment_ViewBinding<T extends TeacherAddressBookFragment> implements Unbinder {
  protected T target;

  public TeacherAddressBookFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcList'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, only the first unbind call succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcList = null;
    target.rootLayout = null;

    this.target = null;
  }
}
