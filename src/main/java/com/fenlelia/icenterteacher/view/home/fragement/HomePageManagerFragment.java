/*
 * Builds the principal's home page: a poster banner, an unread-message marker, cloud training
 * names and counts, week or month counts of potential, paying and leaving students, and attendance
 * figures with percentage bars. initView sets up the pull-to-refresh layout, and each pull waits
 * 500 ms and then calls requestData. requestData sends three independent presenter requests, whose
 * results return through the IHomePageView callbacks getHomePageData, getHomePotentialsData and
 * getSchoolAttendanceView. Those callbacks store counters in fields and redraw the page, while
 * changeTabLayout combines the tab index with the period checked in rgPotential to choose the
 * visible sections and figures. The hosting activity must implement FragmentInteraction, or
 * onAttach throws; scan-code clicks go through that interface.
 */
package com.fenlelia.icenterteacher.view.home.fragement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.fenlelia.icenterteacher.view.achievement.activity.AchievementEmtyActivity;
import com.fenlelia.icenterteacher.view.cloudTrain.activity.CloudDaFenZiActivity;
import com.fenlelia.icenterteacher.view.cloudTrain.activity.CloudTrainingActivity;
import com.fenlelia.icenterteacher.view.home.activity.HomeMessageListActivity;
import com.fenlelia.icenterteacher.view.home.activity.MoreManagerActivity;
import com.fenlelia.icenterteacher.view.home.activity.SchoolAttendanceMoreActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.AdmissionsManageActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.AdmissionsManageMoreActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.EleCourseActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.HomeAdvertisingActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.NoticeListActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.OpenWormholeH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.ProductShopH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.SchoolWebActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.VideoSurveillanceH5Activity;
import com.fenlelia.icenterteacher.view.home.impl.IHomePageView;
import com.fenlelia.icenterteacher.view.login.activity.LoginActivity;
import com.fenlelia.icenterteacher.view.materials.TeachingMaterialsH5Activity;
import com.fenlelia.icenterteacher.view.news.activity.CenterNewsActivity;
import com.fenlelia.icenterteacher.view.payonline.PayOnlineActivity;
import com.fenlelia.icenterteacher.view.recipes.activity.RecipesIndexActivity;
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

/**
 * 描述：园长首页
 */
public class HomePageManagerFragment extends BaseFragment<IHomePageView, HomePagePresenter> implements IHomePageView, OnBannerListener {

    public static final int REQUEST_CODE = 111;

    //=======================UI分割线===========================

    TextView tv_look_more;
    ScrollView homeScrollView;
    TextView dafenzi_text;
    TextView dafenzi_renshu;
    TextView dafenzi_cishu;
    View layoutCloudTraining;
    TextView homeSchoolName;
    CardView layoutSchoolManager2;//校园管理
    RelativeLayout layoutHomeTopbar;//扫码，消息通知
    Banner banner;
    ImageView im_msg_status;
    ImageView im_scan_code;
    ImageView ivCloudTraining;
    ImageView iv_homeStudy;
    ImageView iv_home_admissions_management;
    ImageView iv_home_attendance;
    ImageView iv_home_into_class;
    ImageView iv_home_more;
    ImageView iv_home_school_recipes;
    ImageView iv_school_news;
    ImageView iv_school_notice;
    ImageView iv_school_web;
    ImageView iv_video_surveillance;
    View layoutPotentialStudent;
    View layoutSchoolChildrenAttendance;
    View layoutSchoolManager;
    LinearLayout leaver_view;
    LinearLayout lrIcloudDafenzi;
    LinearLayout lrIcloudXiaofenzi;
    RelativeLayout message_click;
    LinearLayout potential_view;
    RadioButton rbClassData;
    RadioButton rbClassManager;
    RadioButton rbMonth;
    RadioButton rbWeek;
    RefreshLayout refreshLayout;
    LinearLayout reserve_view;
    RadioGroup rgManagerHomeTab;
    RadioGroup rgPotential;
    TextView tv_bursar_students;
    TextView tv_latent_students;
    TextView tv_leave_students;
    TextView tv_weichuqinNum;
    TextView tv_yichuqinNum;
    TextView tv_yingchuqinNum;
    TextView tv_yiqingjiaNum;
    TextRoundCornerProgressBar weichuqinProgressBar;
    TextView xiaofenzi_cishu;
    TextView xiaofenzi_renshu;
    TextView xiaofenzi_text;
    TextRoundCornerProgressBar yiProgressBar;
    TextRoundCornerProgressBar yingchuqinProgress;
    TextRoundCornerProgressBar yiqingjiaProgressBar;


    //=======================Model 数据分割线===========================
    int index = 1;
    private String activityTitle;
    private String activityUrl;
    private String advertisingTitle;
    private String advertisingUrl;
    /**
     * Replaced only when the server sends a non-empty poster list; OnBannerClick reads the entry
     * at the clicked position, so its order must match bannarList.
     */
    List<HomePageInfoBean.DataBean.PosterDetailBean> posterDetailList;//轮播图
    /**
     * Status of the last clicked poster; 1 opens its URL in HomeAdvertisingActivity, and any other
     * value falls back to the activityMsg toast.
     */
    private int status;
    /**
     * Re-read from UserManager at the start of every onViewClicked call; only the e-course branch
     * uses it.
     */
    private boolean isLogin = false;//是否登录
    /**
     * OnBannerClick shows this as a toast for posters whose status is not 1, and only when it is
     * not empty.
     */
    private String activityMsg = "";
    /**
     * Holds the image URL of the last poster added to bannarList.
     */
    private String bannerImg = "";
    private String notOpen = "功能开发中";

    //=======================M->V 数据分割线===========================
    UserManager mUser = UserManager.getInstance();//用户信息
    /**
     * Week counters start at 0 and are overwritten only when a potentials response has type 1;
     * addWeekDataH5 writes them to the labels.
     */
    int qzs_w = 0;//潜在生数据
    int ybs_w = 0;//交费生数据
    int lxs_w = 0;//离校生数据
    /**
     * Month counterparts of the week counters, written by the same type 1 response and shown by
     * addMonthDataH5.
     */
    int qzs_m = 0;//月潜在生数据
    int ybs_m = 0;//月交费生数据
    int lxs_m = 0;//月离校生数据
    /**
     * Attendance counters are set by getSchoolAttendanceView; ycq is the denominator for every
     * percentage in attendanceProgress, and all four go as extras to SchoolAttendanceMoreActivity.
     */
    int ycq = 0;//应出勤人数
    int cq = 0;//出勤人数
    int qj = 0;//请假人数
    int wcq = 0;//未出勤人数


    /**
     * Created in initPresenter; every request method calls it, so those methods depend on
     * initPresenter having run first.
     */
    private HomePagePresenter mHomePagePresenter;
    /**
     * Image URLs in poster order, cleared and refilled for each non-empty poster list before being
     * handed to the banner.
     */
    private ArrayList<String> bannarList = new ArrayList<>();

    public HomePageManagerFragment() {

    }

    /**
     * Returns a fragment with an empty arguments bundle; no per-instance options are passed.
     */
    public static HomePageManagerFragment newInstance() {
        Bundle args = new Bundle();
        HomePageManagerFragment fragment = new HomePageManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public HomePagePresenter initPresenter() {
        // The presenter receives this fragment as its view, which is how the response callbacks
        // below get called.
        mHomePagePresenter = new HomePagePresenter(this);
        return mHomePagePresenter;
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initView() {
        // The school name cached in UserManager is shown before any network data arrives;
        // homePageData later saves a fresh name there for the next creation.
        String schoolName = UserManager.getInstance().getSchoolName();
        homeSchoolName.setText(schoolName);
        // Pure scroll mode is off, so pulling the content triggers a real refresh instead of only
        // a bounce.
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setRefreshFooter(new FalsifyFooter(getActivity()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()).
                setColorSchemeColors(getResources().getColor(R.color.red_login_c62320),
                        getResources().getColor(R.color.dodgerblue),
                        getResources().getColor(R.color.orange)), -1, DensityUtil.dp2px(60));
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableNestedScroll(true);
        // Starts a refresh on first entry; the header keeps spinning until a response callback
        // calls finishRefresh.
        refreshLayout.autoRefresh();//第一次进入触发自动刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Delays the three requests by 500 ms after each pull; the header closes on
                // whichever of the home-data or attendance callbacks runs first.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestData();
                    }
                }, 500);
            }
        });
        // Banner setup and tab listeners are attached after the refresh layout, once every view
        // field is in place.
        initBanner();
        initClik();
    }

    /**
     * Nothing is deferred here; loading starts from initData and from the refresh listener.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * 初始化Banner
     */
    private void initBanner() {
        banner.setImageLoader(new GlideImageLoader());
        banner.setOnBannerListener(this);
    }

    /**
     * 调用网络请求
     */
    @Override
    protected void initData() {
        // First load on entry; later loads come only from pull-to-refresh.
        requestData();
    }

    /**
     * 网络请求首页数据
     */
    private void requestData() {
        // The three requests are independent and may finish in any order, because each callback
        // writes only its own fields and redraws its own views.
        getHomePageData();//首页
        getPotentialsData();//潜在生
        getSchoolAttendData();//校园考勤

    }

    /**
     * 首页数据请求
     */
    private void getHomePageData() {
        HashMap<String, Object> map = new HashMap<>();
        // The home request is keyed by the user id, while the two requests below use the member id
        // that homePageData saves into UserManager.
        map.put("teacher_id", UserManager.getInstance().getUserId());
        mHomePagePresenter.getHomePageData(map);
    }

    /**
     * 首页潜在生数据请求
     */
    private void getPotentialsData() {
        HashMap<String, Object> map = new HashMap<>();
        // Before homePageData has run, this sends whatever member id UserManager already holds.
        map.put("account_id", UserManager.getInstance().getMember_id());
        map.put("school_id", UserManager.getInstance().getSchool_id());
        mHomePagePresenter.getPotentialsData(map);
    }


    /**
     * 首页校园考勤数据请求
     */
    private void getSchoolAttendData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("account_id", UserManager.getInstance().getMember_id());
        map.put("account_type", 1);
        mHomePagePresenter.getHomeSchoolAttendanceData(map);
    }

    /**
     * 首页tab切换
     */
    private void initClik() {
        // rb_class_data sets index 0 and rb_class_manager sets 1; any other id leaves index as it
        // was, and the layout is still redrawn for that value.
        rgManagerHomeTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_class_data:
                        index = 0;
                        break;
                    case R.id.rb_class_manager:
                        index = 1;
                        break;
                }
                changeTabLayout(index);
            }
        });
        rgPotential.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The period is kept in a local value, so the home tab index is not changed.
                int period = 0;
                // An id other than week or month keeps period at 0, which shows the week figures.
                switch (checkedId) {
                    case R.id.rb_week:
                        period = 0;
                        break;
                    case R.id.rb_month:
                        period = 1;
                        break;
                }
                changeStudentData(period);
            }
        });
    }


    /**
     * Index 0 shows the potential-student, attendance and cloud training sections and hides both
     * school-manager cards; index 1 shows the cards, hides the potential and attendance sections,
     * and keeps cloud training visible. Any other index changes no visibility but still refreshes
     * the figures.
     */
    private void changeTabLayout(int index) {
        switch (index) {
            case 0:
                layoutSchoolManager.setVisibility(View.GONE);
                layoutSchoolManager2.setVisibility(View.GONE);
                layoutPotentialStudent.setVisibility(View.VISIBLE);
                layoutSchoolChildrenAttendance.setVisibility(View.VISIBLE);
                layoutCloudTraining.setVisibility(View.VISIBLE);
                break;
            case 1:
                layoutSchoolManager.setVisibility(View.VISIBLE);
                layoutSchoolManager2.setVisibility(View.VISIBLE);
                layoutPotentialStudent.setVisibility(View.GONE);
                layoutSchoolChildrenAttendance.setVisibility(View.GONE);
                layoutCloudTraining.setVisibility(View.VISIBLE);
                break;
        }
        // The numbers and click targets are refreshed on every tab switch for the period checked
        // in rgPotential.
        changeStudentData(checkedPeriod());
    }

    /**
     * Gives 1 only when rb_month is checked; rb_week or no checked button gives 0, the week
     * figures.
     */
    private int checkedPeriod() {
        return rgPotential.getCheckedRadioButtonId() == R.id.rb_month ? 1 : 0;
    }

    /**
     * The parameter is the period, not the tab index: 0 shows week counters, 1 shows month
     * counters, and any other value does nothing.
     */
    private void changeStudentData(int index) {
        LogUtils.e("---->", "changeStudentData()");
        switch (index) {
            case 0:
                addWeekDataH5();
                break;
            case 1:
                addMonthDataH5();
                break;
        }
    }

    /**
     * Writes the week counters to the three labels and replaces the click listeners on the
     * potential, reserve and leaving views; each call discards the previous listeners, so only the
     * latest set is active.
     */
    private void addWeekDataH5() {
        // An int joined with an empty string becomes its decimal text, so 12 is shown as "12".
        tv_latent_students.setText(qzs_w + "");
        tv_bursar_students.setText(ybs_w + "");
        tv_leave_students.setText(lxs_w + "");
        LogUtils.e("---->", "addWeekDataH5()");
        potential_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("---->", "potential_view0");
                Intent intent = new Intent(getActivity(), AdmissionsManageActivity.class);
                // The type extra chooses the list AdmissionsManageActivity opens: 4 for the
                // potential view, 0 for the reserve view and 2 for the leaving view.
                intent.putExtra("type", 4);
                startActivity(intent);
                LogUtils.d("addWeekDataH5->type=", "4");
            }
        });
        reserve_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("---->", "reserve_view1");
                Intent intent = new Intent(getActivity(), AdmissionsManageActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
        leaver_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("---->", "leaver_view2");
                Intent intent = new Intent(getActivity(), AdmissionsManageActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });

    }

    /**
     * Same as addWeekDataH5 but with the month counters; the listeners open the same screen with
     * the same type extras, so only the label values differ between periods.
     */
    private void addMonthDataH5() {
        tv_latent_students.setText(qzs_m + "");
        tv_bursar_students.setText(ybs_m + "");
        tv_leave_students.setText(lxs_m + "");
        LogUtils.e("---->", "addMonthDataH5()");
        potential_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("---->", "potential_view3");
                Intent intent = new Intent(getActivity(), AdmissionsManageActivity.class);
                intent.putExtra("type", 4);
                startActivity(intent);
            }
        });
        reserve_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("---->", "reserve_view4");
                Intent intent = new Intent(getActivity(), AdmissionsManageActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
        leaver_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("---->", "leaver_view5");
                Intent intent = new Intent(getActivity(), AdmissionsManageActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
    }

    /**
     * Dispatches by the clicked view's id; an id that matches no case does nothing.
     */
    public void onViewClicked(View view) {
        isLogin = UserManager.getInstance().isLogin();
        switch (view.getId()) {
            case R.id.im_scan_code://扫码
                // listener was set in onAttach from the host activity and is set back to null in
                // onDetach.
                listener.scanCode();
                break;
            case R.id.message_click://消息通知
                Intent intent = new Intent(getActivity(), HomeMessageListActivity.class);
                intent.putExtra("url", "");
                startActivity(intent);
                break;
            case R.id.lr_icloud_dafenzi://云培训
                Log.e("->HomeFragment-isLogin-", isLogin + "->云培训");
                Intent intent5 = new Intent(getActivity(), CloudDaFenZiActivity.class);
                // The extra tells CloudDaFenZiActivity which cloud training group to open.
                intent5.putExtra("CloudFenZi", "DaCloudFenZi");
                startActivity(intent5);
                break;
            case R.id.iv_home_study://教玩游戏
                Intent intentStudy = new Intent(getActivity(), OpenWormholeH5Activity.class);//开启虫洞H5页面
                startActivity(intentStudy);
                break;
            case R.id.iv_school_news://学校新闻
                Intent intentNews = new Intent(getActivity(), CenterNewsActivity.class);
                startActivity(intentNews);
                break;
            case R.id.iv_school_notice://学校公告
                Intent intentNotice = new Intent(getActivity(), NoticeListActivity.class);
                // noticeType "4" marks the principal's version of the notice list.
                intentNotice.putExtra("noticeType", "4");//园长版
                startActivity(intentNotice);
                break;
            case R.id.iv_school_web://学校网站
                Intent intentWeb = new Intent(getActivity(), SchoolWebActivity.class);
                startActivity(intentWeb);
                break;
            case R.id.ivCloudTraining://云培训
                startActivity(new Intent(getActivity(), CloudTrainingActivity.class));
                break;
            case R.id.iv_home_eleCourse://电子课本
                // Electronic textbooks need a logged-in user; otherwise the login screen opens.
                if (isLogin) {
                    startActivity(new Intent(getActivity(), EleCourseActivity.class));
                } else {
                    Log.e("去登录--->>isLogin", isLogin + "");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.iv_home_admissions_management://招生管理
                startActivity(new Intent(getActivity(), AdmissionsManageMoreActivity.class));
                break;
            case R.id.iv_home_into_class://进入教室
                // No screen is started here; an IntentEB event is posted, and any EventBus
                // subscriber handles the move to the classroom.
                EventBus.getDefault().post(new IntentEB());
                break;
            case R.id.iv_home_attendance://考勤管理
                startActivity(new Intent(getActivity(), AchievementEmtyActivity.class));
                break;
            case R.id.iv_home_school_recipes://校园食谱
                RecipesIndexActivity.startRecipesIndexActivity(getActivity(), "", "");
                break;
            case R.id.iv_home_fee://缴费
                PayOnlineActivity.startPayOnlineActivity(getActivity(), 4, UserManager.getInstance().getMember_id());
                break;
            case R.id.iv_video_surveillance://视频监控
                startActivity(new Intent(getActivity(), VideoSurveillanceH5Activity.class));
                break;
            case R.id.iv_jxsc://教学素材
                goToTeachingMaterialsActivity();
                break;
            case R.id.iv_product_shop://商品橱窗
                Intent shopIntent = new Intent(getActivity(), ProductShopH5Activity.class);
                shopIntent.putExtra("url", "");
                startActivity(shopIntent);
                break;
            case R.id.iv_home_more://更多功能模块
                startActivity(new Intent(getActivity(), MoreManagerActivity.class));
                break;
            case R.id.tv_look_more://查看更多
                // The four attendance counters go out under Chinese keys that the receiving
                // activity must read with the same strings; before any attendance response they
                // are all 0.
                Intent intentDe = new Intent(getActivity(), SchoolAttendanceMoreActivity.class);
                intentDe.putExtra("应出勤", ycq);
                intentDe.putExtra("出勤", cq);
                intentDe.putExtra("请假", qj);
                intentDe.putExtra("未出勤", wcq);
                startActivity(intentDe);
                break;
        }
    }

    /**
     * Opens the teaching-materials web page at a fixed address through the activity's own static
     * starter.
     */
    private void goToTeachingMaterialsActivity() {
        TeachingMaterialsH5Activity.startTeachingMaterialsActivity(getActivity(), "https://shop.example/edushop/app/eduTrans");
    }

    /**
     * Builds a WeChat request to launch the release version of a mini program at its startup page,
     * and sends it through the IWXAPI instance created for the app id.
     */
    private void goToMiniPrograme() {
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = "pages/startup/startup";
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

    /**
     * String.valueOf turns a null status into the text "null", which matches no case, so nothing
     * happens and the refresh header stays open.
     */
    @Override
    public void getHomePageData(HomePageInfoBean msg, HashMap map, String status) {
        switch (String.valueOf(status)) {
            case "NET_SUCCESS":
                refreshLayout.finishRefresh(true);
                // homePageData runs before changeTabLayout so UserManager and the banner are up to
                // date when the layout and counters are redrawn.
                homePageData(msg);
                // After new home data arrives, the layout is redrawn for the current index.
                // Because of that, the potential-student counters stored by getHomePotentialsData
                // are pushed to the labels here. changeTabLayout shows the figures for the period
                // checked in rgPotential.
                changeTabLayout(index);
                break;
            case "NET_ERROR":
                refreshLayout.finishRefresh(true);
                ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");
                break;
            case "NET_FAIL":
                refreshLayout.finishRefresh(true);
                // On NET_FAIL, msg must be non-null, because its message is shown as the toast.
                ToastUtil.getInstance().showToast(msg.getMessage());
                break;
        }
    }

    /**
     * Coupon results are not used on this page.
     */
    @Override
    public void getCouponData(CouponInfoBean msg, String status) {

    }

    /**
     * Activity list results are not used on this page.
     */
    @Override
    public void getHomeActivityListView(HomeActivityListBean msg, HashMap map, String status) {

    }

    @Override
    public void getHomePotentialsData(JsonObject msg) {
        LogUtils.d("获取首页潜在生数据", msg.toString());
        try {
            JSONObject msgJSON = new JSONObject(msg.toString());
            String message = JSONUtils.getString(msgJSON, "message");
            LogUtils.d("获取首页潜在生数据-message-", message);
            int type = JSONUtils.getInt(msgJSON, "type");
            LogUtils.d("获取首页潜在生数据-type-", type + "");
            // Only a type of 1 replaces the week and month counters; otherwise the old values
            // remain. New counters are drawn at once for the period checked in rgPotential.
            if (type == 1) {
                // Expected shape: data.week holds qzs_w, ybs_w and lxs_w, and data.month holds
                // qzs_m, ybs_m and lxs_m.
                JSONObject dataJSON = JSONUtils.getJSONObject(msgJSON, "data");
                JSONObject weekJSON = JSONUtils.getJSONObject(dataJSON, "week");
                JSONObject monthJSON = JSONUtils.getJSONObject(dataJSON, "month");
                qzs_w = JSONUtils.getInt(weekJSON, "qzs_w");
                ybs_w = JSONUtils.getInt(weekJSON, "ybs_w");
                lxs_w = JSONUtils.getInt(weekJSON, "lxs_w");
                qzs_m = JSONUtils.getInt(monthJSON, "qzs_m");
                ybs_m = JSONUtils.getInt(monthJSON, "ybs_m");
                lxs_m = JSONUtils.getInt(monthJSON, "lxs_m");
                changeStudentData(checkedPeriod());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getSchoolAttendanceView(JsonObject msg) {
        refreshLayout.finishRefresh(true);
        LogUtils.d("获取首页校园考勤数据", msg.toString());
        try {
            JSONObject msgJSON = new JSONObject(msg.toString());
            String message = JSONUtils.getString(msgJSON, "message");
            LogUtils.d("获取首页校园考勤数据-message-", message);
            int type = JSONUtils.getInt(msgJSON, "type");
            LogUtils.d("获取首页校园考勤数据-type-", type + "");
            // Counters change only for type 1, but the labels and bars below are redrawn in either
            // case, showing the previous values (0 before any success).
            if (type == 1) {
                JSONObject dataJSON = JSONUtils.getJSONObject(msgJSON, "data");
                ycq = JSONUtils.getInt(dataJSON, "ycq");
                cq = JSONUtils.getInt(dataJSON, "cq");
                qj = JSONUtils.getInt(dataJSON, "qj");
                wcq = JSONUtils.getInt(dataJSON, "wcq");
            }
            // Each count is followed by "人", so ycq = 40 is shown as "40人".
            tv_yingchuqinNum.setText(ycq + "人");//应出勤
            tv_yichuqinNum.setText(cq + "人");//实出勤
            tv_yiqingjiaNum.setText(qj + "人");//请假
            tv_weichuqinNum.setText(wcq + "人");//未出勤

            // The bars are computed from the counters just written, so they always agree with the
            // labels.
            attendanceProgress();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 校园考勤各进度条
     */
    private void attendanceProgress() {
        // The ycq > 0 guard prevents dividing by zero; with no expected attendance, every bar and
        // label is reset to 0%.
        if (ycq > 0) {
            // The expected-attendance bar is the whole, so it is always full whenever ycq is
            // positive.
            yingchuqinProgress.setProgress(100f);
            yingchuqinProgress.setProgressText("100%");

            // Example: ycq = 40 and cq = 30 give 0.75 × 100 = 75.0, so the bar is set to 75 and
            // the text becomes "75%", because substringBefore drops everything from the decimal
            // point; a value such as 33.33 is truncated to "33%", not rounded.
            double chuqinPer = BigDecimalUtils.divide(cq + "", ycq + "") * 100;
            yiProgressBar.setProgress((float) chuqinPer);
            LogUtils.e("已出勤进度百分比--->", (float) chuqinPer + "");
            yiProgressBar.setProgressText(StringUtils.substringBefore(chuqinPer + "", ".") + "%");
            // When the share is below 30 percent, the text color on that bar is set to black.
            if (chuqinPer < 30) {
                yiProgressBar.setTextProgressColor(getResources().getColor(R.color.black));
            }

            // Leave share is computed the same way: qj = 4 with ycq = 40 gives 10.0, shown as
            // "10%" in black text because it is under 30.
            double qjPer = BigDecimalUtils.divide(qj + "", ycq + "") * 100;
            yiqingjiaProgressBar.setProgress((float) qjPer);
            LogUtils.e("已请假进度百分比--->", (float) qjPer + "");
            yiqingjiaProgressBar.setProgressText(StringUtils.substringBefore(qjPer + "", ".") + "%");
            if (qjPer < 30) {
                yiqingjiaProgressBar.setTextProgressColor(getResources().getColor(R.color.black));
            }

            // Absent share, e.g. wcq = 6 with ycq = 40 gives 15.0, shown as "15%"; the three
            // shares are computed separately and are not forced to add up to 100.
            double wcqPer = BigDecimalUtils.divide(wcq + "", ycq + "") * 100;
            weichuqinProgressBar.setProgress((float) wcqPer);
            LogUtils.e("未出勤进度百分比--->", (float) wcqPer + "");
            weichuqinProgressBar.setProgressText(StringUtils.substringBefore(wcqPer + "", ".") + "%");
            if (wcqPer < 30) {
                weichuqinProgressBar.setTextProgressColor(getResources().getColor(R.color.black));
            }
        } else {
            yingchuqinProgress.setProgress(0f);
            yingchuqinProgress.setProgressText("0%");
            yiProgressBar.setProgress(0f);
            yiProgressBar.setProgressText("0%");
            yiqingjiaProgressBar.setProgress(0f);
            yiqingjiaProgressBar.setProgressText("0%");
            weichuqinProgressBar.setProgress(0f);
            weichuqinProgressBar.setProgressText("0%");
        }

    }

    /**
     * Requires msg.getData() and its teacher detail to be non-null. The banner is updated first;
     * then teacher fields go into the shared UserManager, so the member id saved here is what
     * getPotentialsData and getSchoolAttendData send on the next refresh.
     */
    private void homePageData(HomePageInfoBean msg) {
        //Banner
        homePosterBannerData(msg);
        String img_url = msg.getData().getTeacher_detail().getImg_url();
        mUser.setUserHeadUrl(img_url);
        String school_name = msg.getData().getTeacher_detail().getSchool_name();
        String birth = msg.getData().getTeacher_detail().getBirth();
        int sex = msg.getData().getTeacher_detail().getSex();
        int member_id = msg.getData().getMember_id();
        int job_id = msg.getData().getTeacher_detail().getJob_id();
        int old_id = msg.getData().getTeacher_detail().getOld_id();
        mUser.setSchoolName(school_name);
        mUser.setMember_id(member_id);
        mUser.setBirth(birth);
        mUser.setSex(sex);
        mUser.setJob_id(job_id);
        mUser.setOld_id(old_id);
        // The red marker shows only for a non-zero unread count.
        if (msg.getData().getUnread_message() == 0) {
            im_msg_status.setVisibility(View.GONE);
        } else {
            im_msg_status.setVisibility(View.VISIBLE);
        }
        HomePageInfoBean.DataBean.YpxDetailBean ypx_detail = msg.getData().getYpx_detail();
        // A missing cloud training block hides its section; otherwise each group's texts are
        // updated on their own.
        if (ypx_detail == null) {
            layoutCloudTraining.setVisibility(View.GONE);
        } else {
            layoutCloudTraining.setVisibility(View.VISIBLE);
            HomePageInfoBean.DataBean.YpxDetailBean.DafenziBean dafenzi = ypx_detail.getDafenzi();
            HomePageInfoBean.DataBean.YpxDetailBean.XiaofenziBean xiaofenzi = ypx_detail.getXiaofenzi();
            if (dafenzi != null) {
                String text = dafenzi.getName();
                String count = dafenzi.getCount();
                // Name and count are written only when the name is non-empty, so an empty name
                // keeps the previous texts; a null count would be shown as the text "null".
                if (!TextUtils.isEmpty(text)) {
                    dafenzi_text.setText(text);
                    dafenzi_renshu.setText(count + "");
                }
            }
            if (xiaofenzi != null) {
                String text = xiaofenzi.getName();
                String count = xiaofenzi.getCount();
                if (!TextUtils.isEmpty(text)) {
                    xiaofenzi_text.setText(text);
                    xiaofenzi_renshu.setText(count + "");
                }
            }
        }
    }


    /**
     * Banner 首页轮播图
     *
     * @param msg
     */
    private void homePosterBannerData(HomePageInfoBean msg) {
        // The banner reads poster_detail from the home-page response.
        List<HomePageInfoBean.DataBean.PosterDetailBean> posters = msg.getData().getPoster_detail();
        // An empty or missing list leaves the previous images and posterDetailList in the banner,
        // so clicks keep matching the images shown.
        if (posters != null && posters.size() > 0) {
            posterDetailList = posters;
            bannarList.clear();
            // Image URLs are collected in list order, so banner position i shows posterDetailList
            // entry i.
            for (int i = 0; i < posterDetailList.size(); i++) {
                bannerImg = posterDetailList.get(i).getImg_url();
                bannarList.add(bannerImg);
            }
            Log.e("bannerPic== ", bannarList + "");
            //设置图片集合
            banner.setImages(bannarList);
            //banner设置方法全部调用完毕时最后调用
            banner.start();
        }

    }

    /**
     * 点击条目跳转
     */
    @Override
    public void OnBannerClick(int position) {
        // The position indexes posterDetailList, which lines up with bannarList. A status 1 poster
        // with an empty URL does nothing; any other status shows activityMsg when it is set.
        if (posterDetailList.size() > 0) {
            status = posterDetailList.get(position).getStatus();
            advertisingUrl = posterDetailList.get(position).getUrl();
            advertisingTitle = posterDetailList.get(position).getTitle();
            if (status == 1) {//跳转网页展示
                if (!TextUtils.isEmpty(advertisingUrl)) {
                    Intent advertisingIntent = new Intent(getActivity(), HomeAdvertisingActivity.class);
                    advertisingIntent.putExtra("advertisingUrl", advertisingUrl);
                    advertisingIntent.putExtra("advertisingTitle", advertisingTitle);
                    startActivity(advertisingIntent);
                }
            } else {//其它功能尚未开发
                if (!TextUtils.isEmpty(activityMsg)) {
                    ToastUtil.getInstance().showToast(activityMsg);
                }
            }
        }

    }

    /**
     * 开始轮播
     */
    @Override
    public void onStart() {
        // Autoplay runs only while the fragment is started, so the carousel stops when the page is
        // hidden.
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    /**
     * 结束轮播
     */
    @Override
    public void onStop() {
        // Paired with onStart, so autoplay does not keep running while the fragment is stopped.
        super.onStop();
        //结束轮播
        banner.stopAutoPlay();
    }

    /**
     * 页面跳转,扫码，消息通知
     */
    private FragmentInteraction listener;

    /**
     * The host activity must implement FragmentInteraction; otherwise attaching fails at once with
     * IllegalArgumentException instead of failing later on a scan click.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof FragmentInteraction) {
            listener = (FragmentInteraction) activity;
        } else {
            throw new IllegalArgumentException(
                    "activity must implements FragmentInteraction");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment no longer holds a reference to the activity.
        listener = null;
    }

    /**
     * 页面跳转接口
     */
    public interface FragmentInteraction {
        /**
         * 跳转扫码
         */
        void scanCode();
    }

    @Override
    public int getLayoutId() {
        // Layout resource for the principal home page, holding every view this class uses.
        return R.layout.fragment_homepage_manager;
    }
}
