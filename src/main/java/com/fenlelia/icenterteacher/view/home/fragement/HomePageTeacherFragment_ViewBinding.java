/*
 * The constructor looks up every view it needs under source and assigns the typed fields on the
 * fragment. Each clickable view gets one shared debouncing listener and is recorded in clickViews
 * by slot. unbind clears the fields, detaches those listeners and then forgets the target. The two
 * calls must come in that order, and unbind may run only once.
 */
package com.fenlelia.icenterteacher.view.home.fragement;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds the views of HomePageTeacherFragment and routes its 19 clickable views to onViewClicked.
 */
public class HomePageTeacherFragment_ViewBinding<T extends HomePageTeacherFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the bindings as cleared.
   */
  protected T target;

  /**
   * The size 19 must match the number of clickable views the constructor stores in slots 0 to 18.
   * unbind's loop visits every slot.
   */
  private View[] clickViews = new View[19];

  public HomePageTeacherFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as scratch for each clickable lookup, so it must be consumed before the next
    // assignment.
    View view;
    // One listener serves all 19 views. It passes the tapped view through, so the fragment tells
    // the views apart by their id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // findRequiredViewAsType throws IllegalStateException, with the quoted description, if the id
    // is absent or the view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.homeScrollView = Utils.findRequiredViewAsType(source, R.id.home_scroll_view, "field 'homeScrollView'", ScrollView.class);
    target.advertisingBanner = Utils.findRequiredViewAsType(source, R.id.advertising_banner, "field 'advertisingBanner'", Banner.class);
    // The four progress bars and four count TextViews bound here are display-only and get no
    // listener.
    target.weichuqinProgressBar = Utils.findRequiredViewAsType(source, R.id.weichuqinProgressBar, "field 'weichuqinProgressBar'", TextRoundCornerProgressBar.class);
    target.yingchuqinProgress = Utils.findRequiredViewAsType(source, R.id.yingchuqinProgress, "field 'yingchuqinProgress'", TextRoundCornerProgressBar.class);
    target.yiProgressBar = Utils.findRequiredViewAsType(source, R.id.yiProgressBar, "field 'yiProgressBar'", TextRoundCornerProgressBar.class);
    target.yiqingjiaProgressBar = Utils.findRequiredViewAsType(source, R.id.yiqingjiaProgressBar, "field 'yiqingjiaProgressBar'", TextRoundCornerProgressBar.class);
    target.ivChildArchives = Utils.findRequiredViewAsType(source, R.id.ivChildArchives, "field 'ivChildArchives'", ImageView.class);
    // Clickable pattern: find the view with a description naming both field and method, cast-check
    // it into the field, record it in its slot, then attach the shared listener.
    view = Utils.findRequiredView(source, R.id.ivCloudTraining, "field 'ivCloudTraining' and method 'onViewClicked'");
    target.ivCloudTraining = Utils.castView(view, R.id.ivCloudTraining, "field 'ivCloudTraining'", ImageView.class);
    clickViews[0] = view;
    view.setOnClickListener(click);
    target.tv_yingchuqinNum = Utils.findRequiredViewAsType(source, R.id.tv_yingchuqinNum, "field 'tv_yingchuqinNum'", TextView.class);
    target.tv_yichuqinNum = Utils.findRequiredViewAsType(source, R.id.tv_yichuqinNum, "field 'tv_yichuqinNum'", TextView.class);
    target.tv_weichuqinNum = Utils.findRequiredViewAsType(source, R.id.tv_weichuqinNum, "field 'tv_weichuqinNum'", TextView.class);
    target.tv_yiqingjiaNum = Utils.findRequiredViewAsType(source, R.id.tv_yiqingjiaNum, "field 'tv_yiqingjiaNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_home_sign_in, "field 'ivHomeSignIn' and method 'onViewClicked'");
    target.ivHomeSignIn = Utils.castView(view, R.id.iv_home_sign_in, "field 'ivHomeSignIn'", ImageView.class);
    clickViews[1] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_home_study, "field 'ivHomeStudy' and method 'onViewClicked'");
    target.ivHomeStudy = Utils.castView(view, R.id.iv_home_study, "field 'ivHomeStudy'", ImageView.class);
    clickViews[2] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_home_eleCourse, "field 'ivHomeEleCourse' and method 'onViewClicked'");
    target.ivHomeEleCourse = Utils.castView(view, R.id.iv_home_eleCourse, "field 'ivHomeEleCourse'", ImageView.class);
    clickViews[3] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_home_more, "field 'ivHomeMore' and method 'onViewClicked'");
    target.ivHomeMore = Utils.castView(view, R.id.iv_home_more, "field 'ivHomeMore'", ImageView.class);
    clickViews[4] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_home_teachPlan, "field 'ivHomeTeachPlan' and method 'onViewClicked'");
    target.ivHomeTeachPlan = Utils.castView(view, R.id.iv_home_teachPlan, "field 'ivHomeTeachPlan'", ImageView.class);
    clickViews[5] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_home_growTest, "field 'ivHomeGrowTest' and method 'onViewClicked'");
    target.ivHomeGrowTest = Utils.castView(view, R.id.iv_home_growTest, "field 'ivHomeGrowTest'", ImageView.class);
    clickViews[6] = view;
    view.setOnClickListener(click);
    // This clickable view is a TextView rather than an image, but it goes through the same slot
    // and listener.
    view = Utils.findRequiredView(source, R.id.tv_class_attendance, "field 'tv_class_attendance' and method 'onViewClicked'");
    target.tv_class_attendance = Utils.castView(view, R.id.tv_class_attendance, "field 'tv_class_attendance'", TextView.class);
    clickViews[7] = view;
    view.setOnClickListener(click);
    // Bound for display only: ivHomeSchoolCook gets no listener here, unlike the other home icons.
    target.ivHomeSchoolCook = Utils.findRequiredViewAsType(source, R.id.iv_home_school_cook, "field 'ivHomeSchoolCook'", ImageView.class);
    target.layoutHomeTopbar = Utils.findRequiredViewAsType(source, R.id.layout_home_topbar, "field 'layoutHomeTopbar'", RelativeLayout.class);
    target.activityBanner = Utils.findRequiredViewAsType(source, R.id.activity_banner, "field 'activityBanner'", Banner.class);
    target.im_msg_status = Utils.findRequiredViewAsType(source, R.id.im_msg_status, "field 'im_msg_status'", ImageView.class);
    // The field is a RelativeLayout, so taps anywhere in that container reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.message_click, "field 'message_click' and method 'onViewClicked'");
    target.message_click = Utils.castView(view, R.id.message_click, "field 'message_click'", RelativeLayout.class);
    clickViews[8] = view;
    view.setOnClickListener(click);
    // Bound as a plain View without a type check, so the field's declared type must accept View.
    target.layout_home_activity_banner = Utils.findRequiredView(source, R.id.layout_home_activity_banner, "field 'layout_home_activity_banner'");
    view = Utils.findRequiredView(source, R.id.im_scan_code, "field 'im_scan_code' and method 'onViewClicked'");
    target.im_scan_code = Utils.castView(view, R.id.im_scan_code, "field 'im_scan_code'", ImageView.class);
    clickViews[9] = view;
    view.setOnClickListener(click);
    target.homeSchoolName = Utils.findRequiredViewAsType(source, R.id.home_school_name, "field 'homeSchoolName'", TextView.class);
    // From here on the views are click-only. Their description names just the method and no field
    // is set, so the fragment sees them only as the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_jxsc, "method 'onViewClicked'");
    clickViews[10] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_call_name, "method 'onViewClicked'");
    clickViews[11] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_attendance, "method 'onViewClicked'");
    clickViews[12] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_child_archives, "method 'onViewClicked'");
    clickViews[13] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_contact, "method 'onViewClicked'");
    clickViews[14] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_home_invite_to_class, "method 'onViewClicked'");
    clickViews[15] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_class_notice, "method 'onViewClicked'");
    clickViews[16] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_home_into_class, "method 'onViewClicked'");
    clickViews[17] = view;
    view.setOnClickListener(click);
    // Slot 18 is the last one, which fills the array exactly.
    view = Utils.findRequiredView(source, R.id.iv_home_fee, "method 'onViewClicked'");
    clickViews[18] = view;
    view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a second unbind before it reaches the loop, where clickViews is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping every field leaves the fragment holding no views once it is unbound.
    target.refreshLayout = null;
    target.homeScrollView = null;
    target.advertisingBanner = null;
    target.weichuqinProgressBar = null;
    target.yingchuqinProgress = null;
    target.yiProgressBar = null;
    target.yiqingjiaProgressBar = null;
    target.ivChildArchives = null;
    target.ivCloudTraining = null;
    target.tv_yingchuqinNum = null;
    target.tv_yichuqinNum = null;
    target.tv_weichuqinNum = null;
    target.tv_yiqingjiaNum = null;
    target.ivHomeSignIn = null;
    target.ivHomeStudy = null;
    target.ivHomeEleCourse = null;
    target.ivHomeMore = null;
    target.ivHomeTeachPlan = null;
    target.ivHomeGrowTest = null;
    target.tv_class_attendance = null;
    target.ivHomeSchoolCook = null;
    target.layoutHomeTopbar = null;
    target.activityBanner = null;
    target.im_msg_status = null;
    target.message_click = null;
    target.layout_home_activity_banner = null;
    target.im_scan_code = null;
    target.homeSchoolName = null;

    // Each recorded view loses the shared listener, which captures target.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;

    // Cleared last, after all the cleanup that reads it.
    this.target = null;
  }
}
