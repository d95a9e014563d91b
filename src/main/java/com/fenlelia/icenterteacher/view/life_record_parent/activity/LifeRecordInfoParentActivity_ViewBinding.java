/*
 * Fills the four view fields of LifeRecordInfoParentActivity from a source view in the constructor
 * and clears them in unbind. unbind works once only, because it nulls target and throws on any
 * later call.
 */
package com.fenlelia.icenterteacher.view.life_record_parent.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class LifeRecordInfoParentActivity_ViewBinding<T extends LifeRecordInfoParentActivity> implements Unbinder {
  protected T target;

  public LifeRecordInfoParentActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the id in source and casts it to the given type; the quoted field name
    // goes into the error raised when the view is missing or of another type.
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_text = null;
    target.title_layout = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    this.target = null;
  }
}
