/*
 * Binds the tab layout and view pager of the address-book activity into its fields, and nulls them
 * on unbind. A second unbind throws IllegalStateException because target is null after the first.
 */
package com.fenlelia.icenterteacher.view.newmessage.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class AddressBookActivity_ViewBinding<T extends AddressBookActivity> implements Unbinder {
  protected T target;

  public AddressBookActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if either id is missing from source or has a different view type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mViewPager = null;

    this.target = null;
  }
}
