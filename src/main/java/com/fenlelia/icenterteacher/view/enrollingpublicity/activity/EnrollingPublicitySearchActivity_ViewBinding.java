/*
 * Binds the search activity's view fields from an inflated layout and routes clicks on the
 * delete-history icon and the output-poster button to target.onViewClick. The constructor must run
 * once the layout exists, since every lookup is required and fails when an id is missing or has
 * another view type. unbind reverses the binding: it nulls the target's fields, detaches both
 * listeners and drops the target, so it can run only once.
 */
package com.fenlelia.icenterteacher.view.enrollingpublicity.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class EnrollingPublicitySearchActivity_ViewBinding<T extends EnrollingPublicitySearchActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the delete-history view so unbind can remove its click listener.
   */
  private View view2131296726;

  /**
   * Holds the output-poster button, which has no field on the target and is reachable only through
   * this reference.
   */
  private View view2131296359;

  public EnrollingPublicitySearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.img_clear_edt = Utils.findRequiredViewAsType(source, R.id.img_clear_edt, "field 'img_clear_edt'", ImageView.class);
    target.ll_search_history = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'll_search_history'", LinearLayout.class);
    // One lookup serves both the img_delete_history field and the click handler, so the view is
    // found as a plain View and then cast.
    view = Utils.findRequiredView(source, R.id.img_delete_history, "field 'img_delete_history' and method 'onViewClick'");
    target.img_delete_history = Utils.castView(view, R.id.img_delete_history, "field 'img_delete_history'", ImageView.class);
    view2131296726 = view;
    // The debouncing listener suppresses rapid repeat taps before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.rv_search_history = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'rv_search_history'", RecyclerView.class);
    target.ll_suggest_container = Utils.findRequiredViewAsType(source, R.id.ll_suggest_container, "field 'll_suggest_container'", LinearLayout.class);
    target.rv_suggest = Utils.findRequiredViewAsType(source, R.id.rv_suggest, "field 'rv_suggest'", RecyclerView.class);
    target.tv_poster_title = Utils.findRequiredViewAsType(source, R.id.tv_poster_title, "field 'tv_poster_title'", TextView.class);
    target.rl_result_container = Utils.findRequiredViewAsType(source, R.id.rl_result_container, "field 'rl_result_container'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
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
    // Calling unbind a second time throws, because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edt_search = null;
    target.img_clear_edt = null;
    target.ll_search_history = null;
    target.img_delete_history = null;
    target.rv_search_history = null;
    target.ll_suggest_container = null;
    target.rv_suggest = null;
    target.tv_poster_title = null;
    target.rl_result_container = null;
    target.viewPager = null;

    // The anonymous listeners capture target, so they are detached to keep the views from holding
    // on to the activity.
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;

    // This is cleared last, which makes the null check above catch a repeated call.
    this.target = null;
  }
}
