/*
 * Binds the title text, tab layout and view pager of LifeRecordFormActivity's layout into its
 * fields, and unbind nulls them again.
 */
package com.fenlelia.icenterteacher.view.liferecord.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class LifeRecordFormActivity_ViewBinding<T extends LifeRecordFormActivity> implements Unbinder {
  protected T target;

  public LifeRecordFormActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the view has another type.
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_text = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Dropping the target makes any later unbind call fail the null check above.
    this.target = null;
  }
}
