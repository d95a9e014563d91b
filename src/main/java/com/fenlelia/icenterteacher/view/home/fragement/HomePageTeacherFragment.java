/*
 * Drives a teacher's home screen. initView sets up two image carousels and a pull-to-refresh
 * layout, and both initData and each refresh send three presenter requests: home info, the
 * activity list and class attendance. The presenter reports back through the IHomePageView
 * callbacks with a status string ("NET_SUCCESS", "NET_ERROR" or "NET_FAIL"). Those callbacks save
 * teacher details into UserManager, fill the carousel image lists, toggle the unread-message dot,
 * and turn attendance counts into percentages for four progress bars. Carousel click handlers read
 * the lists kept by the latest responses, feature icons start other activities, and the scan
 * action goes to the host activity.
 */
package com.fenlelia.icenterteacher.view.home.fragement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseFragment;
import com.fenlelia.icenterteacher.bean.IntentEB;
import com.fenlelia.icenterteacher.bean.home.CouponInfoBean;
import com.fenlelia.icenterteacher.bean.home.HomeActivityListBean;
import com.fenlelia.icenterteacher.bean.home.HomePageInfoBean;
import com.fenlelia.icenterteacher.presenter.home.HomePagePresenter;
import com.fenlelia.icenterteacher.utils.BigDecimalUtils;
import com.fenlelia.icenterteacher.utils.GlideImageLoader;
import com.fenlelia.icenterteacher.utils.JSONUtils;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.GrowCePing.activity.GrowCePingActivity;
import com.fenlelia.icenterteacher.view.attendance.activity.AttendanceCalendarActivity;
import com.fenlelia.icenterteacher.view.cloudTrain.activity.CloudTrainingActivity;
import com.fenlelia.icenterteacher.view.contact.HomeContactH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.ChildArchivesListActivity;
import com.fenlelia.icenterteacher.view.home.activity.ClassAttendanceDetailsActivity;
import com.fenlelia.icenterteacher.view.home.activity.HomeMessageListActivity;
import com.fenlelia.icenterteacher.view.home.activity.SignNameActivity;
import com.fenlelia.icenterteacher.view.home.activity.TeachPlanActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.EleCourseActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.HomeActivityH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.HomeAdvertisingActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.InviteToClassH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.MoreActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.NoticeListActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.OpenWormholeH5Activity;
import com.fenlelia.icenterteacher.view.home.impl.IHomePageView;
import com.fenlelia.icenterteacher.view.materials.TeachingMaterialsH5Activity;
import com.fenlelia.icenterteacher.view.payonline.PayOnlineActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Plays two roles for BaseFragment: initPresenter supplies the presenter, and implementing
 * IHomePageView lets that presenter deliver results back through the callback methods below.
 */
public class HomePageTeacherFragment extends BaseFragment<IHomePageView, HomePagePresenter> implements IHomePageView {
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.home_scroll_view)
    ScrollView homeScrollView;
    @BindView(R.id.advertising_banner)
    Banner advertisingBanner;
    @BindView(R.id.weichuqinProgressBar)
    TextRoundCornerProgressBar weichuqinProgressBar;
    @BindView(R.id.yingchuqinProgress)
    TextRoundCornerProgressBar yingchuqinProgress;
    @BindView(R.id.yiProgressBar)
    TextRoundCornerProgressBar yiProgressBar;
    @BindView(R.id.yiqingjiaProgressBar)
    TextRoundCornerProgressBar yiqingjiaProgressBar;
    @BindView(R.id.ivChildArchives)
    ImageView ivChildArchives;
    @BindView(R.id.ivCloudTraining)
    ImageView ivCloudTraining;
    @BindView(R.id.tv_yingchuqinNum)
    TextView tv_yingchuqinNum;
    @BindView(R.id.tv_yichuqinNum)
    TextView tv_yichuqinNum;
    @BindView(R.id.tv_weichuqinNum)
    TextView tv_weichuqinNum;
    @BindView(R.id.tv_yiqingjiaNum)
    TextView tv_yiqingjiaNum;
    @BindView(R.id.iv_home_sign_in)
    ImageView ivHomeSignIn;
    @BindView(R.id.iv_home_study)
    ImageView ivHomeStudy;
    @BindView(R.id.iv_home_eleCourse)
    ImageView ivHomeEleCourse;
    @BindView(R.id.iv_home_more)
    ImageView ivHomeMore;
    @BindView(R.id.iv_home_teachPlan)
    ImageView ivHomeTeachPlan;
    @BindView(R.id.iv_home_growTest)
    ImageView ivHomeGrowTest;
    @BindView(R.id.tv_class_attendance)
    TextView tv_class_attendance;
    @BindView(R.id.iv_home_school_cook)
    ImageView ivHomeSchoolCook;
    @BindView(R.id.layout_home_topbar)
    RelativeLayout layoutHomeTopbar;
    @BindView(R.id.activity_banner)
    Banner activityBanner;
    @BindView(R.id.im_msg_status)
    ImageView im_msg_status;
    @BindView(R.id.message_click)
    RelativeLayout message_click;
    @BindView(R.id.layout_home_activity_banner)
    View layout_home_activity_banner;
    @BindView(R.id.im_scan_code)
    ImageView im_scan_code;
    @BindView(R.id.home_school_name)
    TextView homeSchoolName;
    int qzs_w = 0, ybs_w = 0, lxs_w = 0;
    int qzs_m = 0, ybs_m = 0, lxs_m = 0;
    /**
     * Attendance counts copied from the "data" object of the attendance response. When a response
     * has a type other than 1 they keep their previous values, so the labels and bars show the
     * last good figures, or zero before any success.
     */
    int ycq = 0, cq = 0, qj = 0, wcq = 0;
    public static final int REQUEST_CODE = 111;
    private HomePagePresenter mHomePagePresenter;
    private int status;
    private String advertisingUrl;              //首页广告链接
    private String advertisingTitle;
    /**
     * Poster entries from the latest home-info response. The advertising click handler indexes
     * into this list by carousel position, which works because bannarList is built from it in the
     * same order.
     */
    List<HomePageInfoBean.DataBean.PosterDetailBean> posterDetailList;
    int class_id = 0;
    private String activityUrl = "";
    private String activityName = "";
    private boolean isLogin = false;
    private String activityMsg = "";
    private String bannerImg = "";
    private String activityBannerImg = "";
    private String notOpen = "功能开发中";
    UserManager mUser = UserManager.getInstance();
    /**
     * Image URLs for advertisingBanner. Each non-empty poster response clears and refills it, so a
     * refresh replaces the images instead of appending duplicates.
     */
    private ArrayList<String> bannarList = new ArrayList<>();
    /**
     * Image URLs for activityBanner, rebuilt the same way from activityBannerList whenever a
     * non-empty activity list arrives.
     */
    private ArrayList<String> activityBannarList = new ArrayList<>();
    /**
     * Activity entries from the latest list response. Their order matches activityBannarList, so a
     * carousel position is also an index into this list.
     */
    List<HomeActivityListBean.DataBean.ListBean> activityBannerList;
    /**
     * Holds the instance handed out by getInstance. Being static, it outlives any single activity
     * that shows the fragment.
     */
    private static HomePageTeacherFragment homePageTeacherFragment;

    public HomePageTeacherFragment() {
    }

    /**
     * Creates a fragment with an empty argument Bundle, since no arguments are read anywhere.
     */
    public static HomePageTeacherFragment newInstance() {
        Bundle args = new Bundle();
        HomePageTeacherFragment fragment = new HomePageTeacherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //获取单例对象
    public static HomePageTeacherFragment getInstance() {
        // Creates the shared fragment on the first call and returns that same object on every
        // later call.
        if (null == homePageTeacherFragment) {
            homePageTeacherFragment = HomePageTeacherFragment.newInstance();
        }
        return homePageTeacherFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homepage_teacher;
    }

    /**
     * Left empty, so loading depends on initData and the refresh listener rather than this hook.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public HomePagePresenter initPresenter() {
        // Also stored in mHomePagePresenter so the request methods can call the presenter
        // directly.
        mHomePagePresenter = new HomePagePresenter(this);
        return mHomePagePresenter;
    }

    @Override
    protected void initView() {
        // The carousels need their image loader and delays before any response arrives, because
        // the response handlers call setImages and start straight away.
        initBanner();
        // Fills the label from the cached user data. homePageData later updates only the stored
        // school name and does not change this label.
        String schoolName = UserManager.getInstance().getSchoolName();
        homeSchoolName.setText(schoolName);

        // Keeps pull-down refresh active. The FalsifyFooter only gives a pull-up bounce, because
        // no load-more listener is ever registered.
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setRefreshFooter(new FalsifyFooter(getActivity()));
        //设置 Header 为 Material样式
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity())
                .setColorSchemeColors(getResources().getColor(R.color.red_login_c62320), getResources().getColor(R.color.dodgerblue), getResources().getColor(R.color.orange)), -1, DensityUtil.dp2px(60));
        // The -1 width and 60dp height passed above size the Material header. The settings here
        // move the content down with the header and allow pulling from inside the nested
        // ScrollView.
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableNestedScroll(true);
        //自动刷新
        refreshLayout.autoRefresh();
        //设置刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Waits 500 ms on the layout's view before requesting. The spinner stops when
                // getHomePageData or getSchoolAttendanceView calls finishRefresh, whichever
                // arrives first.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        requestData();
                    }
                }, 500);
            }
        });
    }


    private void initBanner() {
        //---------------广告轮播图---------------------
        advertisingBanner.setImageLoader(new GlideImageLoader());
        // The delay is in milliseconds: 5 s between advertising slides and 6 s between activity
        // slides.
        advertisingBanner.setDelayTime(5000);
        //---------------活动轮播图----------------------
        activityBanner.setImageLoader(new GlideImageLoader());
        activityBanner.setDelayTime(6000);
    }

    @Override
    protected void initData() {
        // Loads data once when the fragment is set up, independently of the refresh listener.
        requestData();
    }

    /**
     * Sends the home-info and activity-list requests, then the attendance request. Each response
     * arrives separately at its own callback, so their order is not fixed.
     */
    private void requestData() {
        getHomePageData();
        getClassAttendData();
    }

    /**
     * 获取首页数据
     */
    private void getHomePageData() {
        HashMap<String, Object> map = new HashMap<>();
        // The home-info and activity-list requests use the user id, under "teacher_id" and
        // "access_id". The attendance request in getClassAttendData uses member_id instead.
        map.put("teacher_id", UserManager.getInstance().getUserId());
        mHomePagePresenter.getHomePageData(map);
        HashMap<String, Object> activityMap = new HashMap<>();
        activityMap.put("access_id", UserManager.getInstance().getUserId());
        activityMap.put("port", 4);
        activityMap.put("school_type", UserManager.getInstance().getSchool_type());
        mHomePagePresenter.getHomeActivityListData(activityMap);
    }

    private void getClassAttendData() {
        HashMap<String, Object> map = new HashMap<>();
        // member_id is overwritten by homePageData, but this request leaves in the same
        // requestData call before the home-info response comes back. It therefore sends whatever
        // value is already stored.
        map.put("account_id", UserManager.getInstance().getMember_id());
        //2为老师
        map.put("account_type", 2);
        mHomePagePresenter.getHomeClassAttendanceData(map);
    }

    /**
     * ButterKnife binds every listed id to this handler. Most cases start an activity, sometimes
     * with extras, while the scan and role-switch cases hand the action elsewhere.
     */
    @OnClick({R.id.im_scan_code, R.id.message_click, R.id.iv_home_sign_in, R.id.iv_jxsc, R.id.iv_home_study, R.id.iv_call_name, R.id.iv_home_eleCourse, R.id.iv_home_more, R.id.tv_class_attendance, R.id.iv_attendance, R.id.iv_child_archives, R.id.iv_contact, R.id.iv_home_teachPlan, R.id.iv_home_growTest, R.id.iv_home_invite_to_class, R.id.iv_class_notice, R.id.iv_home_into_class, R.id.iv_home_fee, R.id.ivCloudTraining})
    public void onViewClicked(View view) {
        isLogin = UserManager.getInstance().isLogin();
        switch (view.getId()) {
            case R.id.iv_class_notice:
                Intent to_noticeList_activity = new Intent(getActivity(), NoticeListActivity.class);
                to_noticeList_activity.putExtra("noticeType", "3");
                startActivity(to_noticeList_activity);
                break;
            case R.id.iv_attendance:
                Intent to_attendance_activity = new Intent(getActivity(), AttendanceCalendarActivity.class);
                startActivity(to_attendance_activity);
                break;
            //点击扫一扫
            case R.id.im_scan_code:
                // The listener is non-null only between onAttach and onDetach, and onAttach
                // refuses any host that does not implement FragmentInteraction.
                listener.scanCode();
                break;
            //点击消息界面
            case R.id.message_click:
                Intent to_MessageList_activity = new Intent(getActivity(), HomeMessageListActivity.class);
                to_MessageList_activity.putExtra("url", "");
                startActivity(to_MessageList_activity);
                break;
            // 幼儿档案
            case R.id.iv_child_archives:
                startActivity(new Intent(getActivity(), ChildArchivesListActivity.class));
                break;
            //点名
            case R.id.iv_call_name:
                // The call-name and sign-in icons both open SignNameActivity.
                startActivity(new Intent(getActivity(), SignNameActivity.class));
                break;
            //家校通
            case R.id.iv_contact:
                goToHomeContactActivity();
                break;
            //教材课本
            case R.id.iv_jxsc:
                goToTeachingMaterialsActivity();
                break;
            //执教班级
            case R.id.tv_class_attendance:
                LogUtils.d("class_id--->", UserManager.getInstance().getClass_id() + "");
                Intent to_class_details_activity = new Intent(getActivity(), ClassAttendanceDetailsActivity.class);
                // class_id comes from UserManager, which homePageData refreshes from the teacher
                // details. Before the first home-info response it holds whatever value was stored
                // earlier.
                to_class_details_activity.putExtra("class_id", UserManager.getInstance().getClass_id());
                startActivity(to_class_details_activity);
                break;
            case R.id.iv_home_sign_in:   //移动考勤
                startActivity(new Intent(getActivity(), SignNameActivity.class));
                break;
            //开放式教学
            case R.id.iv_home_study:
                startActivity(new Intent(getActivity(), OpenWormholeH5Activity.class));
                break;
            //电子课程
            case R.id.iv_home_eleCourse:
                Intent to_jionCourse_activity = new Intent(getActivity(), EleCourseActivity.class);
                to_jionCourse_activity.putExtra("url", "");
                startActivity(to_jionCourse_activity);
                break;
            //更多
            case R.id.iv_home_more:
                startActivity(new Intent(getActivity(), MoreActivity.class));
                break;
            //课程计划
            case R.id.iv_home_teachPlan:
                Intent to_teach_plan_activity = new Intent(getActivity(), TeachPlanActivity.class);
                to_teach_plan_activity.putExtra("url", "");
                startActivity(to_teach_plan_activity);
                break;
            //成长测评
            case R.id.iv_home_growTest:
                startActivity(new Intent(getActivity(), GrowCePingActivity.class));
                break;
            //邀请入班
            case R.id.iv_home_invite_to_class:
                Intent to_inviteToClass_activity = new Intent(getActivity(), InviteToClassH5Activity.class);
                startActivity(to_inviteToClass_activity);
                break;
            //点击角色切换
            case R.id.iv_home_into_class:
                // Starts no activity. It posts an IntentEB on the default EventBus, and any
                // registered subscriber reacts to it.
                EventBus.getDefault().post(new IntentEB());
                break;
            //学费缴纳
            case R.id.iv_home_fee:
                PayOnlineActivity.startPayOnlineActivity(getActivity(), 4, UserManager.getInstance().getMember_id());
                break;
            case R.id.ivCloudTraining:
                Intent to_cloudTraining_activity = new Intent(getActivity(), CloudTrainingActivity.class);
                to_cloudTraining_activity.putExtra("url", "");
                startActivity(to_cloudTraining_activity);
                break;
        }
    }

    /**
     * 教材课本H5界面
     */
    private void goToTeachingMaterialsActivity() {
        String url = "https://weixin.textbook-shop.example/edushop/app/eduTrans";
        TeachingMaterialsH5Activity.startTeachingMaterialsActivity(getActivity(), url);
    }

    /**
     * 家校通h5界面
     */
    private void goToHomeContactActivity() {
        String url = "https://saas.kids-school.example/journal/getstudentslist";
        String platform = "android";
        // Hands the URL, the "android" platform tag, the member id and the fixed value 4 to the H5
        // activity's static starter.
        HomeContactH5Activity.startHomeContactActivity(getActivity(), url, platform, UserManager.getInstance().getMember_id(), 4);
    }

    /**
     * 跳转进入小程序
     */
    private void goToMiniPrograme() {
        // Builds a WeChat OpenSDK launch request: userName picks the mini program, path picks its
        // page and the type picks the release build. sendReq then passes it to the WeChat app.
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.path = "pages/startup/startup";
        //可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /****************************************数据请求返回*************************************/
    @Override
    public void getHomePageData(HomePageInfoBean homePageInfoBean, HashMap map, String interfaceName) {
        // String.valueOf turns a null status into "null", so the switch never throws on it. Any
        // unmatched status takes no branch, which leaves the refresh spinner to attendance
        // handling.
        switch (String.valueOf(interfaceName)) {
            case "NET_SUCCESS":
                // All three branches call finishRefresh, so a failed home-info request does not
                // leave the header spinning.
                refreshLayout.finishRefresh(true);
                homePageData(homePageInfoBean);
                break;
            case "NET_ERROR":
                refreshLayout.finishRefresh(true);
                ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");
                break;
            case "NET_FAIL":
                refreshLayout.finishRefresh(true);
                // NET_FAIL shows the message carried in the response bean, while NET_ERROR shows a
                // fixed text.
                ToastUtil.getInstance().showToast(homePageInfoBean.getMessage());
                break;
        }
    }

    /**
     * Reads through getData().getTeacher_detail() without null checks, so it relies on a
     * successful response holding both objects. The values go into UserManager before the carousel
     * and unread dot are updated.
     */
    private void homePageData(HomePageInfoBean homePageInfoBean) {
        String img_url = homePageInfoBean.getData().getTeacher_detail().getImg_url();
        String school_name = homePageInfoBean.getData().getTeacher_detail().getSchool_name();
        String s_birth = homePageInfoBean.getData().getTeacher_detail().getBirth();
        int i_class_id = homePageInfoBean.getData().getTeacher_detail().getClass_id();
        int i_sex = homePageInfoBean.getData().getTeacher_detail().getSex();
        //保存用户信息
        int member_id = homePageInfoBean.getData().getMember_id();
        mUser.setSchoolName(school_name);
        mUser.setUserHeadUrl(img_url);
        mUser.setMember_id(member_id);
        mUser.setClass_id(i_class_id);
        mUser.setBirth(s_birth);
        mUser.setSex(i_sex);
        //首页广告轮播图
        homePosterBannerData(homePageInfoBean);
        // Any non-zero value counts as unread, for example 3 shows the dot and 0 hides it.
        int unreadFlag = homePageInfoBean.getData().getUnread_message();
        if (unreadFlag == 0) {
            // 0没有未读消息，其他为有未读消息
            im_msg_status.setVisibility(View.GONE);
        } else {
            im_msg_status.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 获取首页活动轮播图图片
     *
     * @param homeActivityListBean
     * @param map
     * @param interfaceName
     */
    @Override
    public void getHomeActivityListView(HomeActivityListBean homeActivityListBean, HashMap map, String interfaceName) {
        // Unlike the home-info callback, this one never calls finishRefresh. On error or fail it
        // only hides the whole activity carousel section.
        switch (String.valueOf(interfaceName)) {
            case "NET_SUCCESS":
                //活动轮播图
                homeActivityBannerData(homeActivityListBean);
                break;
            case "NET_ERROR":
                layout_home_activity_banner.setVisibility(View.GONE);
                break;
            case "NET_FAIL":
                layout_home_activity_banner.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 获取班级考勤数据
     *
     * @param jsonObject
     */
    @Override
    public void getSchoolAttendanceView(JsonObject jsonObject) {
        // Stops the refresh spinner before parsing, so a JSONException further down cannot leave
        // it running.
        refreshLayout.finishRefresh(true);
        LogUtils.d("获取教师首页班级考勤数据", jsonObject.toString());
        try {
            // Copies the Gson JsonObject into an org.json JSONObject by round-tripping through its
            // string, so that the JSONUtils helpers can read it.
            JSONObject jsonObject1 = new JSONObject(jsonObject.toString());
            LogUtils.d("获取教师首页班级考勤数据-message-", JSONUtils.getString(jsonObject1, "message"));
            int type = JSONUtils.getInt(jsonObject1, "type");
            LogUtils.d("获取教师首页班级考勤数据-type-", type + "");
            // Only type 1 updates the counts. For any other type the labels below are redrawn from
            // the previous values.
            if (type == 1) {
                JSONObject data = JSONUtils.getJSONObject(jsonObject1, "data");
                ycq = JSONUtils.getInt(data, "ycq");
                cq = JSONUtils.getInt(data, "cq");
                qj = JSONUtils.getInt(data, "qj");
                wcq = JSONUtils.getInt(data, "wcq");
            }
            tv_yingchuqinNum.setText(ycq + "人");
            tv_yichuqinNum.setText(cq + "人");
            tv_yiqingjiaNum.setText(qj + "人");
            tv_weichuqinNum.setText(wcq + "人");
            // attendanceProgress reads the four count fields just set, so it must run after them.
            attendanceProgress();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 考勤进度条
     */
    private void attendanceProgress() {
        // Percentages are computed only when the expected count is positive. A zero expected count
        // would make every divide below a division by zero, so the else branch shows 0% instead.
        if (ycq > 0) {
            //应出勤 100%
            yingchuqinProgress.setProgress(100f);
            yingchuqinProgress.setProgressText("100%");
            // Each bar's percentage is its count divided by the expected count, times 100. For
            // cq=10 and ycq=40, divide gives 0.25, so the bar shows 25.0 and the text "25%".
            double yi_bfb = BigDecimalUtils.divide(cq + "", ycq + "") * 100;
            float bfb_cq = (float) yi_bfb;
            LogUtils.e("已出勤进度百分比--->", "" + bfb_cq);
            //已出勤
            yiProgressBar.setProgress(bfb_cq);
            // The text keeps only the digits before the first ".", so values are cut off, not
            // rounded. For 1 of 3 the value is about 33.3 and the text reads "33%".
            yiProgressBar.setProgressText(StringUtils.substringBefore(yi_bfb + "", ".") + "%");
            if (yi_bfb < 30) {
                yiProgressBar.setTextProgressColor(R.color.black);
            }
            //已请假
            double qim = BigDecimalUtils.divide(qj + "", ycq + "") * 100;
            float qjcb = (float) qim;
            LogUtils.e("已请假进度百分比--->", "" + qjcb);
            yiqingjiaProgressBar.setProgress(qjcb);
            yiqingjiaProgressBar.setProgressText(StringUtils.substringBefore(qim + "", ".") + "%");
            if (qim < 30) {
                yiqingjiaProgressBar.setTextProgressColor(R.color.black);
            }
            //未出勤
            double weichuqin_bfb = BigDecimalUtils.divide(wcq + "", ycq + "") * 100;
            float bfb_wcq = (float) weichuqin_bfb;
            LogUtils.e("未出勤进度百分比--->", "" + bfb_wcq);
            weichuqinProgressBar.setProgress(bfb_wcq);
            weichuqinProgressBar.setProgressText(StringUtils.substringBefore(weichuqin_bfb + "", ".") + "%");
            if (weichuqin_bfb < 30) {
                weichuqinProgressBar.setTextProgressColor(R.color.black);
            }
        } else {
            // With no expected attendance, all four bars and texts are reset to 0 together.
            yingchuqinProgress.setProgress(0);
            yingchuqinProgress.setProgressText("0%");
            yiProgressBar.setProgress(0);
            yiProgressBar.setProgressText("0%");
            yiqingjiaProgressBar.setProgress(0);
            yiqingjiaProgressBar.setProgressText("0%");
            weichuqinProgressBar.setProgress(0);
            weichuqinProgressBar.setProgressText("0%");
        }
    }

    /**
     * 首页活动列表轮播图片
     *
     * @param homeActivityListBean
     */
    private void homeActivityBannerData(HomeActivityListBean homeActivityListBean) {
        // A non-empty list rebuilds the URL list so carousel positions match list indices, while
        // an empty list hides the section. The size check assumes getList() is not null.
        activityBannerList = homeActivityListBean.getData().getList();
        if (activityBannerList.size() > 0) {
            layout_home_activity_banner.setVisibility(View.VISIBLE);
            activityBannarList.clear();
            for (int i = 0; i < activityBannerList.size(); i++) {
                activityBannerImg = activityBannerList.get(i).getBanner_img();
                activityBannarList.add(activityBannerImg);
            }
            Log.e("activityBannerPic== ", "" + activityBannarList);
            activityBanner.setImages(activityBannarList);
            activityBanner.start();
        } else {
            layout_home_activity_banner.setVisibility(View.GONE);
        }
        // The activity click handler is installed even when the section is hidden. The handler
        // reads activityBannerList only when a slide is tapped.
        bannerClick(2);
    }

    /**
     * 首页广告轮播图
     *
     * @param homePageInfoBean
     */
    private void homePosterBannerData(HomePageInfoBean homePageInfoBean) {
        // When the poster list is null or empty, the carousel keeps its previous images and
        // posterDetailList holds that null or empty value.
        posterDetailList = homePageInfoBean.getData().getPoster_detail();
        if (posterDetailList != null && posterDetailList.size() > 0) {
            bannarList.clear();
            for (int i = 0; i < posterDetailList.size(); i++) {
                bannerImg = posterDetailList.get(i).getImg_url();
                bannarList.add(bannerImg);
            }
            Log.e("bannerPic== ", "" + bannarList);
            advertisingBanner.setImages(bannarList);
            advertisingBanner.start();
        }
        // Re-installs the advertising click handler on each response, replacing the previous one.
        bannerClick(1);
    }

    /**
     * 轮播图监听事件
     *
     * @param type type=1广告轮播图，其他为活动轮播图
     */
    private void bannerClick(int type) {
        // Type 1 sets up the advertising carousel. Any other value, including the 2 used by
        // homeActivityBannerData, sets up the activity carousel.
        if (type == 1) {
            //---------------广告轮播图点击-------------------------------
            advertisingBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Reads the tapped poster's status, URL and title into fields. The guard skips
                    // taps when the latest response had no posters.
                    if (posterDetailList != null && posterDetailList.size() > 0) {
                        status = posterDetailList.get(position).getStatus();
                        advertisingUrl = posterDetailList.get(position).getUrl();
                        advertisingTitle = posterDetailList.get(position).getTitle();
                        // Status 1 opens the advertising page only when the URL is non-empty.
                        // Every other status just shows activityMsg, and only when that text is
                        // non-empty.
                        if (status == 1) {
                            if (!TextUtils.isEmpty(advertisingUrl)) {
                                Intent to_advertising_activity = new Intent(getActivity(), HomeAdvertisingActivity.class);
                                to_advertising_activity.putExtra("advertisingUrl", advertisingUrl);
                                to_advertising_activity.putExtra("advertisingTitle", advertisingTitle);
                                startActivity(to_advertising_activity);
                            }
                        } else {
                            if (!TextUtils.isEmpty(activityMsg)) {
                                ToastUtil.getInstance().showToast(activityMsg);
                            }
                        }
                    }
                }
            });
        } else {
            //---------------活动轮播图点击-------------------------------
            activityBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // The position indexes activityBannerList directly, which relies on the
                    // carousel images having been built from this same list.
                    int state = activityBannerList.get(position).getState();
                    String host = activityBannerList.get(position).getUrl();
                    String title = activityBannerList.get(position).getName();
                    int id = activityBannerList.get(position).getId();
                    // State 5 opens the H5 page, states 4 and 3 show the up or down title when
                    // set, and other states do nothing. The URL adds "?" plus phone, ids and
                    // school type to the host, so the host must not already carry a query string.
                    if (state == 5) {
                        String url = host + "?ph=" + UserManager.getInstance().getPhone() + "&m_id=" + UserManager.getInstance().getOld_id() + "&s_type=" + UserManager.getInstance().getSchool_type()
                                + "&saas_account_id=" + UserManager.getInstance().getMember_id() + "&saas_sid_id=" + UserManager.getInstance().getStudent_id() + "&saas_type_id=1";
                        LogUtils.e("OnBannerClick--activityUrl--->", url);
                        LogUtils.e("OnBannerClick--activityHost--->", host);
                        Intent to_activity = new Intent(getActivity(), HomeActivityH5Activity.class);
                        to_activity.putExtra("activityUrl", url);
                        to_activity.putExtra("activityName", title);
                        to_activity.putExtra("activityID", id);
                        startActivity(to_activity);
                    } else if (state == 4) {
                        String up_title = activityBannerList.get(position).getUp_title();
                        if (!TextUtils.isEmpty(up_title)) {
                            ToastUtil.getInstance().showToast(up_title);
                        }
                    } else if (state == 3) {
                        String down_title = activityBannerList.get(position).getDown_title();
                        if (!TextUtils.isEmpty(down_title)) {
                            ToastUtil.getInstance().showToast(down_title);
                        }
                    }
                }
            });
        }
    }

    /**
     * Required by IHomePageView. Coupon results are ignored on this screen.
     */
    @Override
    public void getCouponData(CouponInfoBean couponInfoBean, String interfaceName) {

    }

    /**
     * Also required by the interface. The potentials data is not used here.
     */
    @Override
    public void getHomePotentialsData(JsonObject jsonObject) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with stopAutoPlay in onStop, so both carousels scroll only while the fragment is
        // started.
        advertisingBanner.startAutoPlay();
        activityBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        advertisingBanner.stopAutoPlay();
        activityBanner.stopAutoPlay();
    }

    /**
     * The host activity, set in onAttach and cleared in onDetach. The scan-code tap delegates to
     * it.
     */
    private FragmentInteraction listener;

    /**
     * 处理Activity传参接口方法
     */
    public interface FragmentInteraction {
        /**
         * 调用扫一扫的功能
         */
        void scanCode();
    }

    //Fragment的onAttach()这个生命周期方法中初始化接口传参方法。
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Attaching to a host that does not implement FragmentInteraction fails at once with an
        // IllegalArgumentException rather than later at the first scan tap.
        if (context instanceof FragmentInteraction) {
            listener = (FragmentInteraction) context;
        } else {
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
    }

    //Fragment的onDetach()这个生命周期方法中销毁接口传参的引用
    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference once the fragment leaves its activity.
        this.listener = null;
    }
}
