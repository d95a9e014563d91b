/*
 * Binds four views into an EnrollingPublicityActivity and sends clicks on the search field and the
 * output button to its onViewClick; unbind reverses this exactly once. Each lookup is required, so
 * a missing id or wrong class fails at construction. The two clickable views are kept in private
 * fields so unbind can detach their listeners after the target's fields are nulled.
 */
package com.fenlelia.icenterteacher.view.enrollingpublicity.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class EnrollingPublicityActivity_ViewBinding<T extends EnrollingPublicityActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the search field's listener.
   */
  private View view2131296556;

  private View view2131296359;

  public EnrollingPublicityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The search field is both a bound field and a click target, so tapping it reaches
    // onViewClick, which opens the search screen.
    view = Utils.findRequiredView(source, R.id.edt_search, "field 'edtSearch' and method 'onViewClick'");
    target.edtSearch = Utils.castView(view, R.id.edt_search, "field 'edtSearch'", EditText.class);
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.tvPosterTitle = Utils.findRequiredViewAsType(source, R.id.tv_poster_title, "field 'tvPosterTitle'", TextView.class);
    // The output button is bound only for its click; the target has no field for it, so only this
    // local reference is kept.
    view = Utils.findRequiredView(source, R.id.btn_output_poster, "method 'onViewClick'");
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtSearch = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.tvPosterTitle = null;

    // Each listener captures target, so detaching them stops the views from keeping the activity
    // reachable.
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;

    this.target = null;
  }
}
