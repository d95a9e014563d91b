/*
 * Binds a teacher home-page fragment's layout views into the fragment's fields, and sends clicks
 * on six views to the fragment's single onViewClicked method through debouncing listeners. The
 * constructor does all the binding at once. unbind reverses it: it nulls the fragment fields,
 * detaches the six listeners and clears target, so a second unbind throws IllegalStateException.
 * The six private View fields hold the clickable views so unbind can detach them; five of them
 * have no matching fragment field.
 */
package com.fenlelia.icenterteacher.view.newhome.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.CustomScrollView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

public class NewHomePageTeacherFragment_ViewBinding<T extends NewHomePageTeacherFragment> implements Unbinder {
  /**
   * The fragment being bound; it is null after unbind, which is what the guard in unbind checks.
   */
  protected T target;

  private View view2131297525;

  private View view2131296715;

  private View view2131297110;

  private View view2131297081;

  private View view2131297000;

  private View view2131297086;

  /**
   * Every id used here must exist in source with the given type; the Utils find and cast calls
   * throw if an id is missing or the cast fails, and the quoted text names the field or method in
   * that error.
   */
  public NewHomePageTeacherFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    target.home_title_layout = Utils.findRequiredViewAsType(source, R.id.home_title_layout, "field 'home_title_layout'", RelativeLayout.class);
    // title_class_name is both a field and a click source, so it is found once as a plain View,
    // cast for the field, and kept in view2131297525 so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.title_class_name, "field 'title_class_name' and method 'onViewClicked'");
    target.title_class_name = Utils.castView(view, R.id.title_class_name, "field 'title_class_name'", TextView.class);
    view2131297525 = view;
    // The debouncing listener drops a click that comes in before an earlier one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field and id names differ here: refreshLayout is bound to id smartlayout, and
    // advertisingBanner below is bound to id banner.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartlayout, "field 'refreshLayout'", RefreshLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", CustomScrollView.class);
    target.advertisingBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'advertisingBanner'", Banner.class);
    target.tv_yd = Utils.findRequiredViewAsType(source, R.id.tv_yd, "field 'tv_yd'", TextView.class);
    target.tv_sd = Utils.findRequiredViewAsType(source, R.id.tv_sd, "field 'tv_sd'", TextView.class);
    target.tv_bj = Utils.findRequiredViewAsType(source, R.id.tv_bj, "field 'tv_bj'", TextView.class);
    target.tv_sj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tv_sj'", TextView.class);
    target.rv_std_manage = Utils.findRequiredViewAsType(source, R.id.rv_std_manage, "field 'rv_std_manage'", RecyclerView.class);
    target.rv_edu_daily = Utils.findRequiredViewAsType(source, R.id.rv_edu_daily, "field 'rv_edu_daily'", RecyclerView.class);
    target.rv_edu_resource = Utils.findRequiredViewAsType(source, R.id.rv_edu_resource, "field 'rv_edu_resource'", RecyclerView.class);
    // The bell and the four container views are found only for their clicks. All six share
    // onViewClicked, which gets the clicked view and can branch on its id.
    view = Utils.findRequiredView(source, R.id.img_bell, "method 'onViewClicked'");
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yd_container, "method 'onViewClicked'");
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sd_container, "method 'onViewClicked'");
    view2131297081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bj_container, "method 'onViewClicked'");
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sj_container, "method 'onViewClicked'");
    view2131297086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Call at most once after the constructor; target doubles as the already-unbound flag.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound field, so the fragment keeps no views once it is unbound.
    target.rl_container = null;
    target.home_title_layout = null;
    target.title_class_name = null;
    target.refreshLayout = null;
    target.scrollview = null;
    target.advertisingBanner = null;
    target.tv_yd = null;
    target.tv_sd = null;
    target.tv_bj = null;
    target.tv_sj = null;
    target.rv_std_manage = null;
    target.rv_edu_daily = null;
    target.rv_edu_resource = null;

    // Each anonymous listener captures target, so it is removed before its view reference is
    // dropped; otherwise the views would keep the fragment reachable.
    view2131297525.setOnClickListener(null);
    view2131297525 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131297086.setOnClickListener(null);
    view2131297086 = null;

    // Cleared last, so any later call hits the IllegalStateException guard above.
    this.target = null;
  }
}
