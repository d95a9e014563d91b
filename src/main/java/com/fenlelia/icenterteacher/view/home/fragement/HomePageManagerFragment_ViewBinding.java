/*
 * Looks up the home page fragment's views in an inflated layout, stores them in the fragment's
 * fields, and sends taps on twenty of those views to the fragment's single onViewClicked handler.
 * The constructor does all the binding at once from the root view it is given. unbind later
 * reverses it: it nulls the fragment's view fields, detaches each click listener and drops its own
 * reference to the fragment. The twenty View fields of this class exist so unbind can reach the
 * clickable views again, including four that the fragment keeps no field for. Fields are filled by
 * the constructor and set back to null by unbind, which may run only once.
 */
package com.fenlelia.icenterteacher.view.home.fragement;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

/**
 * Generic over T, so one binding serves HomePageManagerFragment and any subclass. The fragment's
 * fields and onViewClicked are assigned and called directly, so they must be visible from this
 * package.
 */
public class HomePageManagerFragment_ViewBinding<T extends HomePageManagerFragment> implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, and a null value
   * marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Holds the first clickable view so unbind can remove its listener. Each of the twenty View
   * fields below plays the same role for one clickable view and is nulled once its listener is
   * detached.
   */
  private View view2131296887;

  private View view2131296856;

  private View view2131296854;

  private View view2131296814;

  private View view2131296867;

  private View view2131296901;

  private View view2131296888;

  private View view2131296886;

  private View view2131296863;

  private View view2131296845;

  private View view2131297125;

  private View view2131297126;

  private View view2131296683;

  private View view2131297138;

  private View view2131297781;

  private View view2131296846;

  private View view2131296852;

  private View view2131296881;

  private View view2131296851;

  private View view2131296875;

  /**
   * Binds every view immediately, in source order, so source must be the root of a tree containing
   * every id used here. Each required lookup throws IllegalStateException naming the field or
   * method when the id is missing. The typed lookups also throw when the view is not of the
   * requested class. A layout that lacks a view or changes its type therefore fails here rather
   * than leaving a null field. A throw keeps the fields assigned before it, and no binding is
   * returned.
   */
  public HomePageManagerFragment_ViewBinding(final T target, View source) {
    // Stored first so unbind can find the fragment. The click listeners below capture the final
    // parameter directly, not this field.
    this.target = target;

    // Scratch reference reused for each clickable view, carrying it from lookup to cast to
    // listener registration.
    View view;
    // findRequiredViewAsType combines the lookup and the class check; the quoted text only feeds
    // the error message.
    target.homeScrollView = Utils.findRequiredViewAsType(source, R.id.home_scrollView, "field 'homeScrollView'", ScrollView.class);
    target.homeSchoolName = Utils.findRequiredViewAsType(source, R.id.home_school_name, "field 'homeSchoolName'", TextView.class);
    target.layoutHomeTopbar = Utils.findRequiredViewAsType(source, R.id.layout_home_topbar, "field 'layoutHomeTopbar'", RelativeLayout.class);
    // RefreshLayout is the SmartRefresh API interface, so the cast succeeds for any view class
    // that implements it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.advertisingBanner, "field 'banner'", Banner.class);
    target.potential_view = Utils.findRequiredViewAsType(source, R.id.potential_view, "field 'potential_view'", LinearLayout.class);
    target.reserve_view = Utils.findRequiredViewAsType(source, R.id.reserve_view, "field 'reserve_view'", LinearLayout.class);
    target.leaver_view = Utils.findRequiredViewAsType(source, R.id.leaver_view, "field 'leaver_view'", LinearLayout.class);
    target.yingchuqinProgress = Utils.findRequiredViewAsType(source, R.id.yingchuqinProgressBar, "field 'yingchuqinProgress'", TextRoundCornerProgressBar.class);
    target.yiProgressBar = Utils.findRequiredViewAsType(source, R.id.yiProgressBar, "field 'yiProgressBar'", TextRoundCornerProgressBar.class);
    target.weichuqinProgressBar = Utils.findRequiredViewAsType(source, R.id.weichuqinProgressBar, "field 'weichuqinProgressBar'", TextRoundCornerProgressBar.class);
    target.yiqingjiaProgressBar = Utils.findRequiredViewAsType(source, R.id.yiqingjiaProgressBar, "field 'yiqingjiaProgressBar'", TextRoundCornerProgressBar.class);
    // Clickable views follow a three-step pattern: an untyped lookup, a cast into the fragment's
    // field, then a listener. The untyped lookup comes first so the same View object can be both
    // cast and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_school_notice, "field 'iv_school_notice' and method 'onViewClicked'");
    target.iv_school_notice = Utils.castView(view, R.id.iv_school_notice, "field 'iv_school_notice'", ImageView.class);
    view2131296887 = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous debounced tap has
    // been re-enabled on the main thread. That flag is shared by all such listeners, so two quick
    // taps, even on different views, produce only one doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same onViewClicked and passes the
        // tapped view. The fragment must therefore tell the twenty views apart from that argument,
        // for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_more, "field 'iv_home_more' and method 'onViewClicked'");
    target.iv_home_more = Utils.castView(view, R.id.iv_home_more, "field 'iv_home_more'", ImageView.class);
    view2131296856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_into_class, "field 'iv_home_into_class' and method 'onViewClicked'");
    target.iv_home_into_class = Utils.castView(view, R.id.iv_home_into_class, "field 'iv_home_into_class'", ImageView.class);
    view2131296854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCloudTraining, "field 'ivCloudTraining' and method 'onViewClicked'");
    target.ivCloudTraining = Utils.castView(view, R.id.ivCloudTraining, "field 'ivCloudTraining'", ImageView.class);
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_study, "field 'iv_homeStudy' and method 'onViewClicked'");
    target.iv_homeStudy = Utils.castView(view, R.id.iv_home_study, "field 'iv_homeStudy'", ImageView.class);
    view2131296867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_surveillance, "field 'iv_video_surveillance' and method 'onViewClicked'");
    target.iv_video_surveillance = Utils.castView(view, R.id.iv_video_surveillance, "field 'iv_video_surveillance'", ImageView.class);
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_school_web, "field 'iv_school_web' and method 'onViewClicked'");
    target.iv_school_web = Utils.castView(view, R.id.iv_school_web, "field 'iv_school_web'", ImageView.class);
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_school_news, "field 'iv_school_news' and method 'onViewClicked'");
    target.iv_school_news = Utils.castView(view, R.id.iv_school_news, "field 'iv_school_news'", ImageView.class);
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_school_recipes, "field 'iv_home_school_recipes' and method 'onViewClicked'");
    target.iv_home_school_recipes = Utils.castView(view, R.id.iv_home_school_recipes, "field 'iv_home_school_recipes'", ImageView.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_admissions_management, "field 'iv_home_admissions_management' and method 'onViewClicked'");
    target.iv_home_admissions_management = Utils.castView(view, R.id.iv_home_admissions_management, "field 'iv_home_admissions_management'", ImageView.class);
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio groups and buttons are only bound here. No listener is attached, so any
    // checked-change handling has to be registered elsewhere.
    target.rgManagerHomeTab = Utils.findRequiredViewAsType(source, R.id.rg_manager_home_tab, "field 'rgManagerHomeTab'", RadioGroup.class);
    target.rbClassData = Utils.findRequiredViewAsType(source, R.id.rb_class_data, "field 'rbClassData'", RadioButton.class);
    target.rbClassManager = Utils.findRequiredViewAsType(source, R.id.rb_class_manager, "field 'rbClassManager'", RadioButton.class);
    target.rgPotential = Utils.findRequiredViewAsType(source, R.id.rg_potential, "field 'rgPotential'", RadioGroup.class);
    target.rbWeek = Utils.findRequiredViewAsType(source, R.id.rb_week, "field 'rbWeek'", RadioButton.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'rbMonth'", RadioButton.class);
    target.tv_yingchuqinNum = Utils.findRequiredViewAsType(source, R.id.tv_yingchuqinNum, "field 'tv_yingchuqinNum'", TextView.class);
    target.tv_yichuqinNum = Utils.findRequiredViewAsType(source, R.id.tv_yichuqinNum, "field 'tv_yichuqinNum'", TextView.class);
    target.tv_weichuqinNum = Utils.findRequiredViewAsType(source, R.id.tv_weichuqinNum, "field 'tv_weichuqinNum'", TextView.class);
    target.tv_yiqingjiaNum = Utils.findRequiredViewAsType(source, R.id.tv_yiqingjiaNum, "field 'tv_yiqingjiaNum'", TextView.class);
    // Untyped lookups: these fields take a plain View, so any widget class with the id is accepted
    // and no class check can fail.
    target.layoutPotentialStudent = Utils.findRequiredView(source, R.id.layout_potential_student, "field 'layoutPotentialStudent'");
    target.layoutSchoolManager = Utils.findRequiredView(source, R.id.layout_school_manager, "field 'layoutSchoolManager'");
    // Unlike layoutSchoolManager just above, this one is checked against CardView, so the layout
    // must use that widget class for this id.
    target.layoutSchoolManager2 = Utils.findRequiredViewAsType(source, R.id.layout_school_manager2, "field 'layoutSchoolManager2'", CardView.class);
    target.layoutSchoolChildrenAttendance = Utils.findRequiredView(source, R.id.layout_school_children_attendance, "field 'layoutSchoolChildrenAttendance'");
    target.layoutCloudTraining = Utils.findRequiredView(source, R.id.layout_cloud_training, "field 'layoutCloudTraining'");
    // Whole LinearLayout containers are made clickable here, so tapping anywhere in the container,
    // not only an icon, reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.lr_icloud_dafenzi, "field 'lrIcloudDafenzi' and method 'onViewClicked'");
    target.lrIcloudDafenzi = Utils.castView(view, R.id.lr_icloud_dafenzi, "field 'lrIcloudDafenzi'", LinearLayout.class);
    view2131297125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lr_icloud_xiaofenzi, "field 'lrIcloudXiaofenzi' and method 'onViewClicked'");
    target.lrIcloudXiaofenzi = Utils.castView(view, R.id.lr_icloud_xiaofenzi, "field 'lrIcloudXiaofenzi'", LinearLayout.class);
    view2131297126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text views are bound without listeners; only the lookups and class checks apply.
    target.xiaofenzi_text = Utils.findRequiredViewAsType(source, R.id.xiaofenzi_text, "field 'xiaofenzi_text'", TextView.class);
    target.xiaofenzi_renshu = Utils.findRequiredViewAsType(source, R.id.xiaofenzi_renshu, "field 'xiaofenzi_renshu'", TextView.class);
    target.xiaofenzi_cishu = Utils.findRequiredViewAsType(source, R.id.xiaofenzi_cishu, "field 'xiaofenzi_cishu'", TextView.class);
    target.dafenzi_text = Utils.findRequiredViewAsType(source, R.id.dafenzi_text, "field 'dafenzi_text'", TextView.class);
    target.dafenzi_renshu = Utils.findRequiredViewAsType(source, R.id.dafenzi_renshu, "field 'dafenzi_renshu'", TextView.class);
    target.dafenzi_cishu = Utils.findRequiredViewAsType(source, R.id.dafenzi_cishu, "field 'dafenzi_cishu'", TextView.class);
    target.tv_latent_students = Utils.findRequiredViewAsType(source, R.id.tv_latent_students, "field 'tv_latent_students'", TextView.class);
    target.tv_bursar_students = Utils.findRequiredViewAsType(source, R.id.tv_bursar_students, "field 'tv_bursar_students'", TextView.class);
    target.tv_leave_students = Utils.findRequiredViewAsType(source, R.id.tv_leave_students, "field 'tv_leave_students'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_scan_code, "field 'im_scan_code' and method 'onViewClicked'");
    target.im_scan_code = Utils.castView(view, R.id.im_scan_code, "field 'im_scan_code'", ImageView.class);
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A RelativeLayout container receives the tap here. im_msg_status, looked up next, is a
    // separate image with no listener of its own.
    view = Utils.findRequiredView(source, R.id.message_click, "field 'message_click' and method 'onViewClicked'");
    target.message_click = Utils.castView(view, R.id.message_click, "field 'message_click'", RelativeLayout.class);
    view2131297138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.im_msg_status = Utils.findRequiredViewAsType(source, R.id.im_msg_status, "field 'im_msg_status'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_more, "field 'tv_look_more' and method 'onViewClicked'");
    target.tv_look_more = Utils.castView(view, R.id.tv_look_more, "field 'tv_look_more'", TextView.class);
    view2131297781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_attendance, "field 'iv_home_attendance' and method 'onViewClicked'");
    target.iv_home_attendance = Utils.castView(view, R.id.iv_home_attendance, "field 'iv_home_attendance'", ImageView.class);
    view2131296846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last four clickable views are looked up only for their listener. The fragment keeps no
    // field for them, so the View field here is the only reference and the error message names
    // just the method.
    view = Utils.findRequiredView(source, R.id.iv_home_fee, "method 'onViewClicked'");
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product_shop, "method 'onViewClicked'");
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_eleCourse, "method 'onViewClicked'");
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jxsc, "method 'onViewClicked'");
    view2131296875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor and may succeed only once. A second call throws IllegalStateException
   * because the first leaves target null.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can be cleared through it after the guard.
    // this.target itself is nulled only at the very end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields lets the old view tree be collected while the fragment
    // instance lives on. Any later read of these fields yields null instead of a stale view.
    target.homeScrollView = null;
    target.homeSchoolName = null;
    target.layoutHomeTopbar = null;
    target.refreshLayout = null;
    target.banner = null;
    target.potential_view = null;
    target.reserve_view = null;
    target.leaver_view = null;
    target.yingchuqinProgress = null;
    target.yiProgressBar = null;
    target.weichuqinProgressBar = null;
    target.yiqingjiaProgressBar = null;
    target.iv_school_notice = null;
    target.iv_home_more = null;
    target.iv_home_into_class = null;
    target.ivCloudTraining = null;
    target.iv_homeStudy = null;
    target.iv_video_surveillance = null;
    target.iv_school_web = null;
    target.iv_school_news = null;
    target.iv_home_school_recipes = null;
    target.iv_home_admissions_management = null;
    target.rgManagerHomeTab = null;
    target.rbClassData = null;
    target.rbClassManager = null;
    target.rgPotential = null;
    target.rbWeek = null;
    target.rbMonth = null;
    target.tv_yingchuqinNum = null;
    target.tv_yichuqinNum = null;
    target.tv_weichuqinNum = null;
    target.tv_yiqingjiaNum = null;
    target.layoutPotentialStudent = null;
    target.layoutSchoolManager = null;
    target.layoutSchoolManager2 = null;
    target.layoutSchoolChildrenAttendance = null;
    target.layoutCloudTraining = null;
    target.lrIcloudDafenzi = null;
    target.lrIcloudXiaofenzi = null;
    target.xiaofenzi_text = null;
    target.xiaofenzi_renshu = null;
    target.xiaofenzi_cishu = null;
    target.dafenzi_text = null;
    target.dafenzi_renshu = null;
    target.dafenzi_cishu = null;
    target.tv_latent_students = null;
    target.tv_bursar_students = null;
    target.tv_leave_students = null;
    target.im_scan_code = null;
    target.message_click = null;
    target.im_msg_status = null;
    target.tv_look_more = null;
    target.iv_home_attendance = null;

    // Each listener holds the fragment through its captured target, so it is detached before the
    // view reference is dropped. Without this, any view that outlives the binding would keep the
    // fragment reachable.
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
    view2131296856.setOnClickListener(null);
    view2131296856 = null;
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131297125.setOnClickListener(null);
    view2131297125 = null;
    view2131297126.setOnClickListener(null);
    view2131297126 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131297138.setOnClickListener(null);
    view2131297138 = null;
    view2131297781.setOnClickListener(null);
    view2131297781 = null;
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    // These four are the listener-only views. Their View fields are this class's sole handle on
    // them, so they must be detached here too.
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131296875.setOnClickListener(null);
    view2131296875 = null;

    // Cleared last because it is the marker the guard above checks to reject a second unbind.
    this.target = null;
  }
}
