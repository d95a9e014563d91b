/*
 * Connects the sign-in screen's views to the fields of a SignNameActivity and routes clicks on
 * three of them to its onClick. The constructor finds each view by id in source. For the sign
 * button, the date selector and the search button, it also keeps the view in a private field and
 * installs a listener that forwards to target.onClick, where the view's id picks the action.
 * unbind nulls the activity's fields, removes those three listeners and drops the target, so it
 * can be called only once.
 */
package com.fenlelia.icenterteacher.view.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SignNameActivity_ViewBinding<T extends SignNameActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the sign button so unbind can detach its listener.
   */
  private View view2131297457;

  private View view2131297446;

  private View view2131296365;

  public SignNameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listName = Utils.findRequiredViewAsType(source, R.id.list_name, "field 'listName'", RecyclerView.class);
    target.empty_order = Utils.findRequiredViewAsType(source, R.id.empty_order, "field 'empty_order'", RelativeLayout.class);
    // An untyped lookup followed by castView is used here because the untyped view is also needed
    // for the click listener below.
    view = Utils.findRequiredView(source, R.id.sign_btn, "field 'sign_btn' and method 'onClick'");
    target.sign_btn = Utils.castView(view, R.id.sign_btn, "field 'sign_btn'", TextView.class);
    view2131297457 = view;
    // DebouncingOnClickListener filters repeated clicks that arrive in quick succession before
    // calling onClick. The activity still applies its own time check for the sign button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.select_time, "field 'select_time' and method 'onClick'");
    target.select_time = Utils.castView(view, R.id.select_time, "field 'select_time'", LinearLayout.class);
    view2131297446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onClick'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listName = null;
    target.empty_order = null;
    target.sign_btn = null;
    target.tv_year = null;
    target.tv_month = null;
    target.tv_day = null;
    target.refreshLayout = null;
    target.select_time = null;
    target.btn_search = null;

    // Listeners are removed after the fields are nulled. The three views stay reachable through
    // these private fields until each is set to null.
    view2131297457.setOnClickListener(null);
    view2131297457 = null;
    view2131297446.setOnClickListener(null);
    view2131297446 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;

    this.target = null;
  }
}
