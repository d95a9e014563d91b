/*
 * Binds the fragment's empty-state TextView and its ViewPager from the inflated layout into the
 * fragment's fields, and sends debounced taps on the empty text to onViewClick. unbind undoes
 * this. Each required lookup throws if its id is missing or the view has another type. unbind
 * nulls target before clearing, so a second call throws IllegalStateException.
 */
package com.fenlelia.icenterteacher.view.enrollingpublicity.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class SolarTermsFragment_ViewBinding<T extends SolarTermsFragment> implements Unbinder {
  protected T target;

  private View view2131297687;

  public SolarTermsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_empty, "field 'tv_empty' and method 'onViewClick'");
    target.tv_empty = Utils.castView(view, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    // Kept only so unbind can detach the click listener after the target's fields are nulled.
    view2131297687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_empty = null;
    target.mViewPager = null;

    view2131297687.setOnClickListener(null);
    view2131297687 = null;
  }
}
