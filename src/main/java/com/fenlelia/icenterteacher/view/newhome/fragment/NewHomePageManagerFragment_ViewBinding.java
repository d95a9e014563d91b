/*
 * Finds every view the home manager fragment uses in its inflated layout, assigns each one to the
 * fragment's field, and attaches one shared debounced listener that forwards clicks to
 * onViewClicked. Lookups run in the order written, and any missing id or wrong type fails at once
 * with the field or method named in the error. Every clickable view is also kept in a fixed array
 * so unbind can detach the listeners. unbind nulls every assigned field and may run only once,
 * after which the fragment must not touch these views.
 */
package com.fenlelia.icenterteacher.view.newhome.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ColorProgressView;
import com.fenlelia.icenterteacher.weight.CustomScrollView;
import com.github.mikephil.charting.charts.PieChart;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds the views of NewHomePageManagerFragment and routes its 23 clickable views to onViewClicked.
 */
public class NewHomePageManagerFragment_ViewBinding<T extends NewHomePageManagerFragment> implements Unbinder {
  /**
   * The fragment being bound. It stays set until unbind, which clears it last and relies on its
   * absence to reject a second call.
   */
  protected T target;

  /**
   * Holds every view given the click listener, slots 0 to 22 in the order the constructor attaches
   * them. Its length must equal the number of clickable views, because unbind walks every slot and
   * calls setOnClickListener on each.
   */
  private View[] clickViews = new View[23];

  /**
   * source is the inflated root under which all ids are looked up. Binding must run after that
   * layout exists, since every lookup is required and fails rather than leaving a field null.
   */
  public NewHomePageManagerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // This variable is reused for each view that also gets a click listener, so one reference can
    // be cast into a field and also stored in clickViews.
    View view;
    // One listener instance serves all 23 views. ButterKnife's debouncing drops a click that
    // arrives while an earlier one is still being handled, so a quick double tap reaches
    // onViewClicked once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment receives the clicked view itself, which is the only thing that tells the 23
        // click sources apart.
        target.onViewClicked(p0);
      }
    };
    // Each typed lookup throws if the id is missing from source or the view is not an instance of
    // the given class. The quoted description is what the error message names.
    target.title_school_name = Utils.findRequiredViewAsType(source, R.id.title_school_name, "field 'title_school_name'", TextView.class);
    target.tv_children_count = Utils.findRequiredViewAsType(source, R.id.tv_children_count, "field 'tv_children_count'", TextView.class);
    target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", RecyclerView.class);
    target.tv_zxs = Utils.findRequiredViewAsType(source, R.id.tv_zxs, "field 'tv_zxs'", TextView.class);
    target.tv_ybs = Utils.findRequiredViewAsType(source, R.id.tv_ybs, "field 'tv_ybs'", TextView.class);
    target.tv_qzs = Utils.findRequiredViewAsType(source, R.id.tv_qzs, "field 'tv_qzs'", TextView.class);
    target.tv_lxs = Utils.findRequiredViewAsType(source, R.id.tv_lxs, "field 'tv_lxs'", TextView.class);
    target.advertisingBanner = Utils.findRequiredViewAsType(source, R.id.advertisingBanner, "field 'advertisingBanner'", Banner.class);
    target.img_indicator = Utils.findRequiredViewAsType(source, R.id.img_indicator, "field 'img_indicator'", ImageView.class);
    target.img_main_indicator = Utils.findRequiredViewAsType(source, R.id.img_main_indicator, "field 'img_main_indicator'", ImageView.class);
    target.progress_view_std = Utils.findRequiredViewAsType(source, R.id.progress_view_std, "field 'progress_view_std'", ColorProgressView.class);
    target.progress_view_teacher = Utils.findRequiredViewAsType(source, R.id.progress_view_teacher, "field 'progress_view_teacher'", ColorProgressView.class);
    target.tv_yd = Utils.findRequiredViewAsType(source, R.id.tv_yd, "field 'tv_yd'", TextView.class);
    target.tv_sj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tv_sj'", TextView.class);
    target.tv_bj = Utils.findRequiredViewAsType(source, R.id.tv_bj, "field 'tv_bj'", TextView.class);
    target.tv_sd = Utils.findRequiredViewAsType(source, R.id.tv_sd, "field 'tv_sd'", TextView.class);
    target.tv_yd_teacher = Utils.findRequiredViewAsType(source, R.id.tv_yd_teacher, "field 'tv_yd_teacher'", TextView.class);
    target.tv_sd_teacher = Utils.findRequiredViewAsType(source, R.id.tv_sd_teacher, "field 'tv_sd_teacher'", TextView.class);
    target.rv_attendance_rate = Utils.findRequiredViewAsType(source, R.id.rv_attendance_rate, "field 'rv_attendance_rate'", RecyclerView.class);
    target.tv_attendance_all = Utils.findRequiredViewAsType(source, R.id.tv_attendance_all, "field 'tv_attendance_all'", TextView.class);
    // For a view that is both a field and a click target, the untyped lookup runs first. Its
    // description names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.ll_attendance_all, "field 'll_attendance_all' and method 'onViewClicked'");
    // The cast is checked separately and throws if the view is not a LinearLayout, before any
    // listener is attached.
    target.ll_attendance_all = Utils.castView(view, R.id.ll_attendance_all, "field 'll_attendance_all'", LinearLayout.class);
    // Each view is stored before its listener is set, so slot order matches attachment order:
    // ll_attendance_all is slot 0, img_detail_xiaofenzi slot 1, img_detail_dafenzi slot 2.
    clickViews[0] = view;
    view.setOnClickListener(click);
    // RefreshLayout is an interface type, so the check here is that the found view implements it,
    // not that it is one particular class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.home_title_layout = Utils.findRequiredViewAsType(source, R.id.home_title_layout, "field 'home_title_layout'", RelativeLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", CustomScrollView.class);
    target.tv_count1_xiaofenzi = Utils.findRequiredViewAsType(source, R.id.tv_count1_xiaofenzi, "field 'tv_count1_xiaofenzi'", TextView.class);
    target.tv_count2_xiaofenzi = Utils.findRequiredViewAsType(source, R.id.tv_count2_xiaofenzi, "field 'tv_count2_xiaofenzi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_detail_xiaofenzi, "field 'img_detail_xiaofenzi' and method 'onViewClicked'");
    target.img_detail_xiaofenzi = Utils.castView(view, R.id.img_detail_xiaofenzi, "field 'img_detail_xiaofenzi'", ImageView.class);
    clickViews[1] = view;
    view.setOnClickListener(click);
    target.tv_count1_dafenzi = Utils.findRequiredViewAsType(source, R.id.tv_count1_dafenzi, "field 'tv_count1_dafenzi'", TextView.class);
    target.tv_count2_dafenzi = Utils.findRequiredViewAsType(source, R.id.tv_count2_dafenzi, "field 'tv_count2_dafenzi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_detail_dafenzi, "field 'img_detail_dafenzi' and method 'onViewClicked'");
    target.img_detail_dafenzi = Utils.castView(view, R.id.img_detail_dafenzi, "field 'img_detail_dafenzi'", ImageView.class);
    clickViews[2] = view;
    view.setOnClickListener(click);
    target.ll_ypc_container = Utils.findRequiredViewAsType(source, R.id.ll_ypc_container, "field 'll_ypc_container'", LinearLayout.class);
    target.pie_chart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pie_chart'", PieChart.class);
    target.tv_pstd_follow_data_total = Utils.findRequiredViewAsType(source, R.id.tv_pstd_follow_data_total, "field 'tv_pstd_follow_data_total'", TextView.class);
    target.tv_pstd_follow_data1 = Utils.findRequiredViewAsType(source, R.id.tv_pstd_follow_data1, "field 'tv_pstd_follow_data1'", TextView.class);
    target.tv_pstd_follow_data2 = Utils.findRequiredViewAsType(source, R.id.tv_pstd_follow_data2, "field 'tv_pstd_follow_data2'", TextView.class);
    target.tv_pstd_follow_data3 = Utils.findRequiredViewAsType(source, R.id.tv_pstd_follow_data3, "field 'tv_pstd_follow_data3'", TextView.class);
    target.tv_pstd_follow_data4 = Utils.findRequiredViewAsType(source, R.id.tv_pstd_follow_data4, "field 'tv_pstd_follow_data4'", TextView.class);
    target.tv_pstd_intention_total = Utils.findRequiredViewAsType(source, R.id.tv_pstd_intention_total, "field 'tv_pstd_intention_total'", TextView.class);
    target.tv_pstd_intention_data1 = Utils.findRequiredViewAsType(source, R.id.tv_pstd_intention_data1, "field 'tv_pstd_intention_data1'", TextView.class);
    target.tv_pstd_intention_data2 = Utils.findRequiredViewAsType(source, R.id.tv_pstd_intention_data2, "field 'tv_pstd_intention_data2'", TextView.class);
    target.tv_pstd_intention_data3 = Utils.findRequiredViewAsType(source, R.id.tv_pstd_intention_data3, "field 'tv_pstd_intention_data3'", TextView.class);
    target.tv_pstd_intention_data4 = Utils.findRequiredViewAsType(source, R.id.tv_pstd_intention_data4, "field 'tv_pstd_intention_data4'", TextView.class);
    target.tv_pstd_school_web = Utils.findRequiredViewAsType(source, R.id.tv_pstd_school_web, "field 'tv_pstd_school_web'", TextView.class);
    target.tv_pstd_poster = Utils.findRequiredViewAsType(source, R.id.tv_pstd_poster, "field 'tv_pstd_poster'", TextView.class);
    target.tv_pstd_other_channel = Utils.findRequiredViewAsType(source, R.id.tv_pstd_other_channel, "field 'tv_pstd_other_channel'", TextView.class);
    // From here on, views are click targets only and have no field on the fragment, so the
    // description names only the method. They fill slots 3 to 22 in this order.
    view = Utils.findRequiredView(source, R.id.ll_std_attend_detail, "method 'onViewClicked'");
    clickViews[3] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_std_attend_detail, "method 'onViewClicked'");
    clickViews[4] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_class_attend_detail, "method 'onViewClicked'");
    clickViews[5] = view;
    view.setOnClickListener(click);
    // img_bell is bound like the other click-only views. Its place in the array only matters to
    // unbind, not to how its clicks are routed.
    view = Utils.findRequiredView(source, R.id.img_bell, "method 'onViewClicked'");
    clickViews[6] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_pstd_follow_total, "method 'onViewClicked'");
    clickViews[7] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_pstd_follow1, "method 'onViewClicked'");
    clickViews[8] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_pstd_follow2, "method 'onViewClicked'");
    clickViews[9] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_pstd_follow3, "method 'onViewClicked'");
    clickViews[10] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_pstd_follow4, "method 'onViewClicked'");
    clickViews[11] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_pstd_intention_total, "method 'onViewClicked'");
    clickViews[12] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_pstd_intention1, "method 'onViewClicked'");
    clickViews[13] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_pstd_intention2, "method 'onViewClicked'");
    clickViews[14] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_pstd_intention3, "method 'onViewClicked'");
    clickViews[15] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_pstd_intention4, "method 'onViewClicked'");
    clickViews[16] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_pstd_follow_table, "method 'onViewClicked'");
    clickViews[17] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_pstd_intention_table, "method 'onViewClicked'");
    clickViews[18] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_pstd_channel_table, "method 'onViewClicked'");
    clickViews[19] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_week_std_data, "method 'onViewClicked'");
    clickViews[20] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_xiaofenzi, "method 'onViewClicked'");
    clickViews[21] = view;
    view.setOnClickListener(click);
    // The last clickable view takes slot 22, the final index of the 23-slot array. Adding another
    // click target means growing the array; unbind then covers it without further change.
    view = Utils.findRequiredView(source, R.id.ll_dafenzi, "method 'onViewClicked'");
    clickViews[22] = view;
    view.setOnClickListener(click);
  }

  /**
   * Reverses the constructor: it clears every field it set and detaches every listener. Afterwards
   * the fragment no longer holds these views, and the views no longer reach the fragment through
   * the shared listener.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of working on state that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is nulled here, so a fragment that outlives its view
    // does not keep the old view tree reachable. A new field bound above must also be cleared in
    // this list.
    target.title_school_name = null;
    target.tv_children_count = null;
    target.rv_menu = null;
    target.tv_zxs = null;
    target.tv_ybs = null;
    target.tv_qzs = null;
    target.tv_lxs = null;
    target.advertisingBanner = null;
    target.img_indicator = null;
    target.img_main_indicator = null;
    target.progress_view_std = null;
    target.progress_view_teacher = null;
    target.tv_yd = null;
    target.tv_sj = null;
    target.tv_bj = null;
    target.tv_sd = null;
    target.tv_yd_teacher = null;
    target.tv_sd_teacher = null;
    target.rv_attendance_rate = null;
    target.tv_attendance_all = null;
    target.ll_attendance_all = null;
    target.refreshLayout = null;
    target.home_title_layout = null;
    target.scrollview = null;
    target.tv_count1_xiaofenzi = null;
    target.tv_count2_xiaofenzi = null;
    target.img_detail_xiaofenzi = null;
    target.tv_count1_dafenzi = null;
    target.tv_count2_dafenzi = null;
    target.img_detail_dafenzi = null;
    target.ll_ypc_container = null;
    target.pie_chart = null;
    target.tv_pstd_follow_data_total = null;
    target.tv_pstd_follow_data1 = null;
    target.tv_pstd_follow_data2 = null;
    target.tv_pstd_follow_data3 = null;
    target.tv_pstd_follow_data4 = null;
    target.tv_pstd_intention_total = null;
    target.tv_pstd_intention_data1 = null;
    target.tv_pstd_intention_data2 = null;
    target.tv_pstd_intention_data3 = null;
    target.tv_pstd_intention_data4 = null;
    target.tv_pstd_school_web = null;
    target.tv_pstd_poster = null;
    target.tv_pstd_other_channel = null;

    // Every slot is expected to hold a view. The shared listener captures target, so a listener
    // left on a view would keep the fragment reachable from that view.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // The array itself is dropped. A repeated unbind never reads clickViews again, because it
    // stops at the target check first.
    clickViews = null;

    // target is cleared last, so the null check at the top only rejects calls that come after a
    // complete unbind.
    this.target = null;
  }
}
