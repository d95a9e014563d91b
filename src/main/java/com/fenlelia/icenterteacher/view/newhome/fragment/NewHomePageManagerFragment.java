/*
 * Builds the administrative home page: initView configures pull-to-refresh, the banner, the pie
 * chart, the menu grid and the class attendance list, and reqNetData asks NewHomePagePresenter for
 * the page data. The presenter answers through the INewHomePageView callbacks, and on NET_SUCCESS
 * reqTeacherIndexManagerResult passes the TeacherIndexManagerBean to a series of refresh methods
 * that each fill one section of the page. The lists poster_data, icon_data and class_attend belong
 * to this fragment and are read by the banner click listener and the adapters, so refreshes clear
 * and refill them in place instead of replacing them. Menu taps, banner taps and onViewClicked
 * open other screens; the shop entry takes two steps, a presenter login request followed by
 * reqShopLogin, which opens the shop page. A posted String event "EB_ATTEND_SIGN_SUCCESS" starts a
 * new refresh.
 */
package com.fenlelia.icenterteacher.view.newhome.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseFragment;
import com.fenlelia.icenterteacher.bean.AllSheetsBean;
import com.fenlelia.icenterteacher.bean.ShopLoginBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.SetClassResultBean;
import com.fenlelia.icenterteacher.bean.newhome.ClassAttendBean;
import com.fenlelia.icenterteacher.bean.newhome.IconDataBean;
import com.fenlelia.icenterteacher.bean.newhome.PosterDataBean;
import com.fenlelia.icenterteacher.bean.newhome.PotentialsDataBean;
import com.fenlelia.icenterteacher.bean.newhome.TeacherIndexManagerBean;
import com.fenlelia.icenterteacher.bean.newhome.TeacherIndexTeacherBean;
import com.fenlelia.icenterteacher.presenter.newhome.NewHomePagePresenter;
import com.fenlelia.icenterteacher.utils.ColorUtil;
import com.fenlelia.icenterteacher.utils.GlideImageLoader;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.GrowCePing.activity.GrowCePingActivity;
import com.fenlelia.icenterteacher.view.achievement.activity.OffLineAchievementHomeActivity;
import com.fenlelia.icenterteacher.view.base_h5.BaseH5Activity;
import com.fenlelia.icenterteacher.view.cloudTrain.activity.CloudDaFenZiActivity;
import com.fenlelia.icenterteacher.view.cloudTrain.activity.CloudTrainingActivity;
import com.fenlelia.icenterteacher.view.cloudTrain.activity.XiaoFenZiActivityCloudActivity;
import com.fenlelia.icenterteacher.view.contact.HomeContactH5Activity;
import com.fenlelia.icenterteacher.view.growreport.activity.GrowReportStudentListActivity;
import com.fenlelia.icenterteacher.view.home.activity.ChildArchivesListActivity;
import com.fenlelia.icenterteacher.view.home.activity.HomeMessageListActivity;
import com.fenlelia.icenterteacher.view.home.activity.TeacherCalendarListActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.ChildTeacherWorldActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.EleCourseActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.HomeAdvertisingActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.InviteToClassH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.NewProductShopH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.NoticeListActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.OpenWormholeH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.ParentWebActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.PictureBookH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.ProductShopH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.VideoSurveillanceH5Activity;
import com.fenlelia.icenterteacher.view.internetcelebrity.activity.InternetActivityDetailActivity;
import com.fenlelia.icenterteacher.view.internetcelebrity.activity.InternetCelebrityActivity;
import com.fenlelia.icenterteacher.view.liferecord.activity.LifeRecordIndexPageActivity;
import com.fenlelia.icenterteacher.view.materials.TeachingMaterialsH5Activity;
import com.fenlelia.icenterteacher.view.newhome.activity.AttendCalendarActivity;
import com.fenlelia.icenterteacher.view.newhome.activity.AttendTrackActivity;
import com.fenlelia.icenterteacher.view.newhome.activity.ClassAttendActivity;
import com.fenlelia.icenterteacher.view.newhome.activity.EnterClassActivity;
import com.fenlelia.icenterteacher.view.newhome.activity.FunctionsActivity;
import com.fenlelia.icenterteacher.view.newhome.activity.SchoolWebH5Activity;
import com.fenlelia.icenterteacher.view.newhome.activity.StudentAttendActivity;
import com.fenlelia.icenterteacher.view.newhome.activity.TeachPlanActivity;
import com.fenlelia.icenterteacher.view.newhome.adapter.ClassAttendAdapter;
import com.fenlelia.icenterteacher.view.newhome.adapter.MenuAdapter;
import com.fenlelia.icenterteacher.view.newhome.impl.INewHomePageView;
import com.fenlelia.icenterteacher.view.news.activity.CenterNewsActivity;
import com.fenlelia.icenterteacher.view.payonline.PayOnlineActivity;
import com.fenlelia.icenterteacher.view.poster_utils.activity.AdmissionsIndexActivity;
import com.fenlelia.icenterteacher.view.potentialstd.activity.PotentialRecruitCardActivity;
import com.fenlelia.icenterteacher.view.potentialstd.activity.PotentialRecruitDataTableActivity;
import com.fenlelia.icenterteacher.view.potentialstd.activity.PotentialStdListActivity;
import com.fenlelia.icenterteacher.view.recipes.activity.RecipesIndexActivity;
import com.fenlelia.icenterteacher.view.schoolcheck.activity.CheckTableActivity;
import com.fenlelia.icenterteacher.view.shortvideotrain.activity.ShortVideoTrainListActivity;
import com.fenlelia.icenterteacher.weight.ColorProgressView;
import com.fenlelia.icenterteacher.weight.CustomScrollView;
import com.fenlelia.icenterteacher.weight.WeekStdDataDialog;
import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页-教务端
 */
public class NewHomePageManagerFragment extends BaseFragment<INewHomePageView, NewHomePagePresenter> implements INewHomePageView {

    @BindView(R.id.title_school_name)
    TextView title_school_name;
    @BindView(R.id.tv_children_count)
    TextView tv_children_count;

    @BindView(R.id.rv_menu)
    RecyclerView rv_menu;

    @BindView(R.id.tv_zxs)
    TextView tv_zxs;
    @BindView(R.id.tv_ybs)
    TextView tv_ybs;
    @BindView(R.id.tv_qzs)
    TextView tv_qzs;
    @BindView(R.id.tv_lxs)
    TextView tv_lxs;

    /**
     * Posters from the last successful load. Banner click positions index into this list, so it
     * must stay in the same order as bannerList, which refreshBanner rebuilds from it.
     */
    private List<PosterDataBean> poster_data = new ArrayList<>();
    /**
     * Image URLs handed to the banner, one per entry of poster_data and at the same index.
     */
    private ArrayList<String> bannerList = new ArrayList<>();
    @BindView(R.id.advertisingBanner)
    Banner advertisingBanner;

    /**
     * Menu entries shown by menuAdapter. onMenuItemClicked reads it by adapter position, so
     * refreshMenu refills this same list instead of assigning a new one.
     */
    private List<IconDataBean> icon_data = new ArrayList<>();
    private MenuAdapter menuAdapter;

    /**
     * Track of the horizontal menu scroll indicator. Its width minus the thumb width is the
     * distance the thumb can travel.
     */
    @BindView(R.id.img_indicator)
    ImageView img_indicator;
    /**
     * Thumb of the menu indicator. The onScrolled listener in initMenu moves it with
     * setTranslationX.
     */
    @BindView(R.id.img_main_indicator)
    ImageView img_main_indicator;

    @BindView(R.id.progress_view_std)
    ColorProgressView progress_view_std;
    @BindView(R.id.progress_view_teacher)
    ColorProgressView progress_view_teacher;
    @BindView(R.id.tv_yd)
    TextView tv_yd;
    @BindView(R.id.tv_sj)
    TextView tv_sj;
    @BindView(R.id.tv_bj)
    TextView tv_bj;
    @BindView(R.id.tv_sd)
    TextView tv_sd;
    @BindView(R.id.tv_yd_teacher)
    TextView tv_yd_teacher;
    @BindView(R.id.tv_sd_teacher)
    TextView tv_sd_teacher;
    @BindView(R.id.rv_attendance_rate)
    RecyclerView rv_attendance_rate;
    @BindView(R.id.tv_attendance_all)
    TextView tv_attendance_all;
    @BindView(R.id.ll_attendance_all)
    LinearLayout ll_attendance_all;

    /**
     * Created in initClassAttend and switched between class_attend and class_attent_part by
     * refreshClassAttend and refreshAttendanceAll.
     */
    private ClassAttendAdapter classAttendAdapter;
    /**
     * Full class attendance list from the last result; shown when there are at most 10 entries, or
     * when the list has been expanded.
     */
    private List<ClassAttendBean> class_attend = new ArrayList<ClassAttendBean>();
    /**
     * Copy of the first 10 entries of class_attend, used for the collapsed view when the full list
     * is longer than 10.
     */
    private List<ClassAttendBean> class_attent_part= new ArrayList<ClassAttendBean>();

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.home_title_layout)
    RelativeLayout home_title_layout;
    @BindView(R.id.scrollview)
    CustomScrollView scrollview;
    /**
     * Scroll offset, in pixels, at which the title bar background becomes fully opaque. It is
     * measured once the banner has been laid out.
     */
    private int distance;//布局距离

    /**
     * Message from a NET_FAIL answer of getAllSheetsData. It stays "" until such an answer arrives
     * and is passed as an extra to FunctionsActivity and OffLineAchievementHomeActivity.
     */
    private String allSheetsMsg = "";
    /**
     * Type from the same failing all-sheets answer, stored next to allSheetsMsg.
     */
    private int allSheetsType = 0;

    @BindView(R.id.tv_count1_xiaofenzi)
    TextView tv_count1_xiaofenzi;
    @BindView(R.id.tv_count2_xiaofenzi)
    TextView tv_count2_xiaofenzi;
    @BindView(R.id.img_detail_xiaofenzi)
    ImageView img_detail_xiaofenzi;
    @BindView(R.id.tv_count1_dafenzi)
    TextView tv_count1_dafenzi;
    @BindView(R.id.tv_count2_dafenzi)
    TextView tv_count2_dafenzi;
    @BindView(R.id.img_detail_dafenzi)
    ImageView img_detail_dafenzi;
    @BindView(R.id.ll_ypc_container)
    LinearLayout ll_ypc_container;


    // 潜在学生
    @BindView(R.id.pie_chart)
    PieChart pie_chart;
    @BindView(R.id.tv_pstd_follow_data_total)
    TextView tv_pstd_follow_data_total;
    @BindView(R.id.tv_pstd_follow_data1)
    TextView tv_pstd_follow_data1;
    @BindView(R.id.tv_pstd_follow_data2)
    TextView tv_pstd_follow_data2;
    @BindView(R.id.tv_pstd_follow_data3)
    TextView tv_pstd_follow_data3;
    @BindView(R.id.tv_pstd_follow_data4)
    TextView tv_pstd_follow_data4;

    @BindView(R.id.tv_pstd_intention_total)
    TextView tv_pstd_intention_total;
    @BindView(R.id.tv_pstd_intention_data1)
    TextView tv_pstd_intention_data1;
    @BindView(R.id.tv_pstd_intention_data2)
    TextView tv_pstd_intention_data2;
    @BindView(R.id.tv_pstd_intention_data3)
    TextView tv_pstd_intention_data3;
    @BindView(R.id.tv_pstd_intention_data4)
    TextView tv_pstd_intention_data4;

    @BindView(R.id.tv_pstd_school_web)
    TextView tv_pstd_school_web;
    @BindView(R.id.tv_pstd_poster)
    TextView tv_pstd_poster;
    @BindView(R.id.tv_pstd_other_channel)
    TextView tv_pstd_other_channel;

    /**
     * Factory that attaches an empty Bundle as arguments; the fragment reads nothing from it in
     * the shown code.
     */
    public static NewHomePageManagerFragment newInstance(){
        Bundle bundle = new Bundle();
        NewHomePageManagerFragment fragment = new NewHomePageManagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public NewHomePagePresenter initPresenter() {
        // The presenter holds this fragment as its view, and every network result comes back
        // through the callback methods below.
        return new NewHomePagePresenter(this);
    }

    @Override
    protected void initView() {
        // Registration lets onEventMainThread receive posted String events; onDestroy removes it
        // so the bus does not keep a destroyed fragment.
        EventBus.getDefault().register(this);

        refreshLayout.setEnableRefresh(true);
        // Pull-down refresh is enabled while load-more is disabled, because the page is a single
        // dashboard with no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnablePureScrollMode(false);

        // The Material header cycles through three colours and is sized with a height of 60dp
        // converted to pixels.
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity())
                .setColorSchemeColors(getResources().getColor(R.color.red_login_c62320),getResources().getColor(R.color.dodgerblue),getResources().getColor(R.color.orange)), -1, DensityUtil.dp2px(60));

        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableNestedScroll(true);
        // Starts the refresh animation as soon as the page opens. reqTeacherIndexManagerResult
        // calls finishRefresh to stop it whatever state comes back.
        refreshLayout.autoRefresh(); //自动刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each pull reloads both the manager index data and the all-sheets data through
                // reqNetData.
                reqNetData();
            }
        });

        // The school name is set once here from UserManager; the refresh methods do not update it.
        title_school_name.setText(UserManager.getInstance().getSchool_name());
        initBanner();
        initPotentialStds();
        initMenu();
        // The student progress view starts at 0 until refreshStdAttend sets the real value.
        progress_view_std.setScroce("" + 0);

        // post runs after layout, so getBottom returns measured positions; read before layout,
        // both bottoms would still be 0. Example: banner bottom 600 and title bottom 150 give
        // distance 450.
        advertisingBanner.post(() -> {
            //测量布局实际距离
            distance = advertisingBanner.getBottom() - home_title_layout.getBottom();
        });
        scrollview.setScrollViewListener(new CustomScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(CustomScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Fades the title bar in as the page scrolls. With distance 450, y = 225 gives
                // alpha 0.5, and any y beyond 450 is clamped to 1, which gives a solid white bar.
                float alpha = 0;
                if (Math.abs(y * 1.0f) > distance) {
                    alpha = 1f;
                } else {
                    alpha = Math.abs(y * 1.0f) / distance;
                }
                home_title_layout.setBackgroundColor(ColorUtil.changeAlpha(getResources().getColor(R.color.white), alpha));
            }
        });
        // Binds the attendance adapter to class_attend before any result arrives, so
        // refreshClassAttend can safely call setNewData on it.
        initClassAttend();
    }

    /**
     * Draws one grey slice of value 100 so the chart is not blank before data arrives;
     * refreshPotentialStd replaces it with the three channel slices when the total is positive.
     */
    private void initPotentialStds() {
        List<PieEntry> pieEntries = new ArrayList<>();
        pieEntries.add(new PieEntry(100));
        PieDataSet dataSet = new PieDataSet(pieEntries,"");
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getActivity().getResources().getColor(R.color.color_f9f9f9));
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        // Value text, slice labels, centre text and legend are all switched off, so the chart
        // shows coloured slices and the figures appear in the text views.
        data.setDrawValues(false);
        pie_chart.setRotationEnabled(false);
        pie_chart.setDrawEntryLabels(false);
        pie_chart.setDrawCenterText(false);
        pie_chart.getLegend().setEnabled(false);
        pie_chart.setData(data);
        pie_chart.invalidate();

        // An empty description hides the chart's default description text. Hole and transparent
        // circle radius 0 draw a solid pie instead of a ring.
        Description description = new Description();
        description.setText("");
        pie_chart.setDescription(description);
        pie_chart.setHoleRadius(0);
        pie_chart.setTransparentCircleRadius(0);
    }

    private void initClassAttend() {
        // Nested scrolling is turned off so the list scrolls together with the outer
        // CustomScrollView instead of on its own.
        rv_attendance_rate.setNestedScrollingEnabled(false);
        rv_attendance_rate.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        classAttendAdapter = new ClassAttendAdapter(getActivity(),R.layout.item_class_attend,class_attend);
        rv_attendance_rate.setAdapter(classAttendAdapter);
    }

    private void initMenu() {
        // Two spans with HORIZONTAL orientation lay the menu out as two rows that scroll sideways,
        // which is why the indicator below tracks horizontal scrolling.
        rv_menu.setNestedScrollingEnabled(false);
        rv_menu.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false));
        rv_menu.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy){
                super.onScrolled(recyclerView, dx, dy);
                //获取横向滚动的范围
                int scrollRange = rv_menu.computeHorizontalScrollRange();
                if (scrollRange <= 0){
                    scrollRange = 0;
                }
                //获取横向已滚动的距离
                int offset = rv_menu.computeHorizontalScrollOffset();
                //获取横向显示的范围
                int extent = rv_menu.computeHorizontalScrollExtent();
                // After this subtraction scrollRange holds the largest possible offset, so offset
                // / scrollRange runs from 0 at the start to 1 at the end of the row.
                scrollRange = scrollRange - extent;
                //计算出当前占比再乘于进度条的宽度
                float translationDx = (img_indicator.getWidth() - img_main_indicator.getWidth()) * (float) (offset * 1.0 / scrollRange);
                img_main_indicator.setTranslationX(translationDx);
            }
        });

        menuAdapter = new MenuAdapter(R.layout.item_menu, icon_data);
        // Taps are handled as child clicks; only the ll_menu_item view inside each item opens a
        // screen.
        menuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //处理子View的点击事件
                switch (view.getId()) {
                    case R.id.ll_menu_item:
                        onMenuItemClicked(adapter,view,position,icon_data);
                        break;
                }
            }
        });
        rv_menu.setAdapter(menuAdapter);
    }

    /**
     * Dispatches on the server-sent icon_type_name code string. A code with no case here falls to
     * default and opens the entry's h5_url in BaseH5Activity with the entry's name as title.
     */
    private void onMenuItemClicked(BaseQuickAdapter adapter, View view, int position, List<IconDataBean> icons) {
        switch (icons.get(position).getIcon_type_name()){
            case "31"://职能中心
                Intent functionsActivity = new Intent(getActivity(), FunctionsActivity.class);
                // Passes the last all-sheets failure message, or "" if none has arrived, for
                // FunctionsActivity to use.
                functionsActivity.putExtra("allSheetsMsg",allSheetsMsg);
                startActivity(functionsActivity);
                break;
            case "2"://招生中心
                Intent admissionsIndexActivity = new Intent(getActivity(), AdmissionsIndexActivity.class);
                startActivity(admissionsIndexActivity);
                break;
            case "4"://机构新闻
                Intent centerNewsActivity = new Intent(getActivity(), CenterNewsActivity.class);
                startActivity(centerNewsActivity);
                break;
            case "5"://食谱
                RecipesIndexActivity.startRecipesIndexActivity(getActivity(), "", "");
                break;
            case "52"://积分商城

                // The shop needs a login round trip: the presenter answers in reqShopLogin, which
                // opens the shop page with the returned URL.
                presenter.reqShopLogin(UserManager.getInstance().getMember_id());
                break;
            case "8"://教案管理
                Intent teachPlanActivity3 = new Intent(getActivity(), TeachPlanActivity.class);
                // from_channel 1 tells TeachPlanActivity which entry point opened it.
                teachPlanActivity3.putExtra("from_channel",1);
                startActivity(teachPlanActivity3);
                break;
            case "7"://离线成就
                Intent offLine = new Intent(getActivity(), OffLineAchievementHomeActivity.class);
                offLine.putExtra("allSheetsMsg",allSheetsMsg);
                startActivity(offLine);
                break;
            case "9"://视频监控
                Intent videoClassActivity = new Intent(getActivity(), VideoSurveillanceH5Activity.class);
                startActivity(videoClassActivity);
                break;
            case "10"://进入班级
                Intent ValidateActivity = new Intent(getActivity(), EnterClassActivity.class);
                startActivity(ValidateActivity);
                break;
            case "12"://网上缴费
                // Starts online payment with mode 2 and the current member id.
                PayOnlineActivity.startPayOnlineActivity(getActivity(),2,UserManager.getInstance().getMember_id());
                break;
            case "13"://电子课后
                Intent paPenClassActivity = new Intent(getActivity(), EleCourseActivity.class);
                startActivity(paPenClassActivity);
                break;
            case "22"://考勤日历
                Intent attendCalendarActivity1 = new Intent(getActivity(), AttendCalendarActivity.class);
                startActivity(attendCalendarActivity1);
                break;
            case "23"://考勤动态
                Intent attendActivity = new Intent(getActivity(), AttendTrackActivity.class);
                startActivity(attendActivity);
                break;
            case "24"://学生考勤
                Intent studentAttendActivity = new Intent(getActivity(), StudentAttendActivity.class);
                startActivity(studentAttendActivity);
                break;
            case "25"://我的微课堂
                Intent myClassesActivity = new Intent(getActivity(), InviteToClassH5Activity.class);
                startActivity(myClassesActivity);
                break;
            case "30"://消息中心
                Intent noticeListActivity1 = new Intent(getActivity(), NoticeListActivity.class);
                // Both the message centre (case "30") and case "11" open NoticeListActivity, and
                // the noticeType extra, "8" or "4", tells them apart.
                noticeListActivity1.putExtra("noticeType", "8");
                startActivity(noticeListActivity1);
                break;
            case "16"://宝贝衣橱
                Intent intent510 = new Intent(getActivity(), ProductShopH5Activity.class);
                startActivity(intent510);
                break;
            case "26"://成长测评
                Intent intentGrowCePing = new Intent(getActivity(), GrowCePingActivity.class);
                startActivity(intentGrowCePing);
                break;
            case "27"://生活剪影
                LifeRecordIndexPageActivity.startLifeRecordIndexPageActivity(getActivity());
                break;
            case "28":
                startActivity(new Intent(getActivity(), ChildArchivesListActivity.class));
                break;
            case "29"://育儿指导
                // Opens a fixed web page through HomeContactH5Activity, passing "android", the
                // member id and the mode value 4.
                HomeContactH5Activity.startHomeContactActivity(getActivity(),"https://saas.kindergarten.example/journal/getstudentslist","android", UserManager.getInstance().getMember_id(), 4);
                break;
            case "19"://伴读帮
                startActivity(new Intent(getActivity(), ParentWebActivity.class));
                break;
            case "18"://开启虫洞
                startActivity(new Intent(getActivity(), OpenWormholeH5Activity.class));
                break;
            case "20"://绘本小镇
                startActivity(new Intent(getActivity(), PictureBookH5Activity.class));
                break;
            case "47"://网络活动
                Intent internetActivity = new Intent(getActivity(), InternetCelebrityActivity.class);
                startActivity(internetActivity);
                break;
            case "6"://云培训交流
                Intent cloudTrain = new Intent(getActivity(), CloudTrainingActivity.class);
                startActivity(cloudTrain);
                break;
            case "3"://机构网
                Intent OpenWormholeActivity = new Intent(getActivity(), SchoolWebH5Activity.class);
                startActivity(OpenWormholeActivity);
                break;
            case "14"://积木乐园
                String mUrl2 = "https://weixin.eduportal.example/edushop/app/eduTrans";
                // Opens a fixed external web address in the teaching materials web view.
                TeachingMaterialsH5Activity.startTeachingMaterialsActivity(getActivity(),mUrl2);
                break;
            case "15"://儿童世界
                Intent intentRecords = new Intent(getActivity(), ChildTeacherWorldActivity.class);
                startActivity(intentRecords);
                break;
            case "1"://潜在学生
                // Opens the potential student list with the first three arguments 0 and the title
                // "全部".
                PotentialStdListActivity.startPotentialStdListActivity(getActivity(),0,0,
                        0, "全部");
                break;
            case "17"://课表查看
                Intent schedule = new Intent(getActivity(), TeacherCalendarListActivity.class);
                startActivity(schedule);
                break;
            case "53"://日常安全检查
                Intent safety = new Intent(getActivity(), CheckTableActivity.class);
                startActivity(safety);
                break;
            case "55"://择校凭证
                // Like the default case, this code opens the h5_url sent with the icon, titled
                // with the icon name.
                String edu_url = (String) icons.get(position).getH5_url();
                BaseH5Activity.startBaseH5Activity(getActivity(), edu_url, icons.get(position).getName());
                break;
            case"44"://育儿报告
                Intent intent = new Intent(getActivity(), GrowReportStudentListActivity.class);
                startActivity(intent);
                break;
            case"45"://社会实践
                ShortVideoTrainListActivity.startShortVideoTrainListActivity(getActivity());
                break;
            case"11"://邀请发布
                Intent noticeListActivity = new Intent(getActivity(), NoticeListActivity.class);
                noticeListActivity.putExtra("noticeType", "4");
                startActivity(noticeListActivity);
                break;
            case"21"://爱优Family
                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
                req.path = "";  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
                break;
            case"50"://招生面试
                startActivity(new Intent(getActivity(), PotentialRecruitCardActivity.class));
                break;
            default:
                String h5_url = (String) icons.get(position).getH5_url();
                BaseH5Activity.startBaseH5Activity(getActivity(), h5_url, icons.get(position).getName());
                break;
        }
    }

    private void initBanner() {
        // Glide loads the banner images, and pages advance every 5000 ms.
        advertisingBanner.setImageLoader(new GlideImageLoader());
        advertisingBanner.setDelayTime(5000);

        advertisingBanner.setOnBannerListener(new OnBannerListener(){
            @Override
            public void OnBannerClick(int position) {
                // Guards against a position outside the current poster list, for example after a
                // refresh returned fewer posters than the banner still shows.
                if (poster_data.size()>0 && position<poster_data.size()) {
                    // Only posters with status 1 react to a click. Each such click is recorded
                    // with the poster id before navigating, including apply types that have no
                    // case below.
                    if (poster_data.get(position).getStatus() == 1) {
                        reqPosterRecord(poster_data.get(position).getId());
                        switch (poster_data.get(position).getApply_type()) {
                            case 3:
                                // Type 3 ignores a poster with an empty URL without notice, while
                                // type 4 below shows a toast in the same case.
                                if (!TextUtils.isEmpty(poster_data.get(position).getUrl())) {
                                    Intent intent3 = new Intent(getActivity(), HomeAdvertisingActivity.class);
                                    intent3.putExtra("advertisingUrl", poster_data.get(position).getUrl());
                                    intent3.putExtra("advertisingTitle", poster_data.get(position).getTitle());
                                    intent3.putExtra("apply_type", 3);
                                    startActivity(intent3);
                                }
                                break;
                            case 4:
                                if (!TextUtils.isEmpty(poster_data.get(position).getUrl())) {
                                    Intent intent4 = new Intent(getActivity(), HomeAdvertisingActivity.class);
                                    intent4.putExtra("advertisingUrl", poster_data.get(position).getUrl());
                                    intent4.putExtra("advertisingTitle", poster_data.get(position).getTitle());
                                    intent4.putExtra("apply_type", 4);
                                    startActivity(intent4);
                                } else {
                                    ToastUtil.getInstance().showToast("加载连接异常");
                                }
                                break;
                            case 5://招生中心
                                Intent intent5 = new Intent(getActivity(), AdmissionsIndexActivity.class);
                                startActivity(intent5);
                                break;
                            case 6://机构网
                                Intent intent6 = new Intent(getActivity(), SchoolWebH5Activity.class);
                                startActivity(intent6);
                                break;
                            case 8://社会实践
                                ShortVideoTrainListActivity.startShortVideoTrainListActivity(getActivity());
                                break;
                            case 9://网络活动
                                Intent intent9 = new Intent(getActivity(), InternetActivityDetailActivity.class);
                                // Type 9 takes its target from the poster's data_info: file URL,
                                // name, file type and activity id.
                                intent9.putExtra("fileUrl", poster_data.get(position).getData_info().getFile_url());
                                intent9.putExtra("title", poster_data.get(position).getData_info().getName());
                                intent9.putExtra("urlType", poster_data.get(position).getData_info().getFile_type());
                                intent9.putExtra("activity_id", poster_data.get(position).getData_info().getId());
                                startActivity(intent9);
                                break;
                            case 10://育儿报告
                                Intent intent10 = new Intent(getActivity(), GrowReportStudentListActivity.class);
                                startActivity(intent10);
                                break;
                            case 12://积分商城
                                // Same two-step shop login as menu code "52"; the page opens in
                                // reqShopLogin.
                                presenter.reqShopLogin(UserManager.getInstance().getMember_id());
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Callers pass the poster id as position. The member id is sent as a string together with it
     * to record the click.
     */
    private void reqPosterRecord(int position) {
        presenter.reqPosterRecord(UserManager.getInstance().getMember_id() + "", position);
    }

    @Override
    protected void initData() {
        // Requests the page data as soon as the fragment's data setup runs, in addition to the
        // automatic refresh started in initView.
        reqNetData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homepage_manager_new;
    }

    /**
     * Sends two independent requests; their answers arrive separately in
     * reqTeacherIndexManagerResult and getAllSheetsData.
     */
    public void reqNetData(){
        presenter.reqTeacherIndexManager(UserManager.getInstance().getMember_id() + "");
        presenter.getAllSheetsData(UserManager.getInstance().getUserId() + "");
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("hiden====",hidden+"----"+isAdded());
        if (!hidden && isAdded()) {
            ImmersionBar.with(this)
                    .transparentStatusBar()  //透明状态栏，不写默认透明色
                    .statusBarDarkFont(true)
                    .init();
        }
    }


    @Override
    public void reqTeacherIndexManagerResult(TeacherIndexManagerBean bean, String state) {
        // Stops the refresh spinner before the state check, so failed requests also end the
        // animation.
        refreshLayout.finishRefresh(true);
        // String.valueOf turns a null state into "null", so the switch does not throw. States
        // other than NET_SUCCESS leave the page showing its previous data.
        switch (String.valueOf(state)) {
            case "NET_SUCCESS":
                // Each refresh call below fills one section of the page from the same bean.
                refreshBanner(bean);
                refreshStudentData(bean);
                refreshMenu(bean);
                refreshPotentialStd(bean);//潜在学生
                refreshStdAttend(bean);
                refreshClassAttend(bean);
                refreshTeacherAttend(bean);
                refreshYunPeiXun(bean);
                refreshSchoolWeb(bean);
                refreshMsgCount(bean);
                break;
        }

    }

    /**
     * The manager page has no teacher section, so this answer is ignored.
     */
    @Override
    public void reqTeacherIndexTeacherResult(TeacherIndexTeacherBean bean, String state) {

    }

    /**
     * No class switching happens on this page, so the result is ignored.
     */
    @Override
    public void reqSetClassResult(SetClassResultBean bean) {

    }

    /**
     * Each of the three parts is written only if present; a missing part leaves its views as they
     * were.
     */
    private void refreshPotentialStd(TeacherIndexManagerBean bean) {
        PotentialsDataBean potentials_data = bean.getData().getList().getPotentials_data();
        if (potentials_data != null) {
            PotentialsDataBean.Data1Bean data_1 = potentials_data.getData_1();
            if (data_1 != null) {
                tv_pstd_follow_data_total.setText(data_1.getFollow_up() + "");
                tv_pstd_follow_data1.setText(data_1.getFollow_up1() + "");
                tv_pstd_follow_data2.setText(data_1.getFollow_up2() + "");
                tv_pstd_follow_data3.setText(data_1.getFollow_up3() + "");
                tv_pstd_follow_data4.setText(data_1.getFollow_up4() + "");
            }
            PotentialsDataBean.Data2Bean data_2 = potentials_data.getData_2();
            if (data_2 != null) {
                tv_pstd_intention_total.setText(data_2.getImportant() + "");
                tv_pstd_intention_data1.setText(data_2.getImportant1() + "");
                tv_pstd_intention_data2.setText(data_2.getImportant2() + "");
                tv_pstd_intention_data3.setText(data_2.getImportant3() + "");
                tv_pstd_intention_data4.setText(data_2.getImportant4() + "");
            }
            PotentialsDataBean.Data3Bean data_3 = potentials_data.getData_3();
            if (data_3 != null) {
                int total = data_3.getTotal();
                // With total 0 the chart keeps its previous slices and the percentages are not
                // updated, which also avoids dividing by zero.
                if (total > 0) {
                    // Shares are computed in float. Example: total 8 and sourse1 3 give 37.5, and
                    // the "#.##" format below shows "37.5%".
                    float a1 = data_3.getSourse1() * 100f / total;
                    float a2 = data_3.getSourse2() * 100f / total;
                    float a3 = data_3.getSourse3() * 100f / total;
                    List<PieEntry> pieEntries = new ArrayList<>();
                    pieEntries.add(new PieEntry(a1));//学校网
                    pieEntries.add(new PieEntry(a2));//宣传海报
                    pieEntries.add(new PieEntry(a3));//其他渠道
                    PieDataSet dataSet = new PieDataSet(pieEntries,"");
                    ArrayList<Integer> colors = new ArrayList<>();
                    // Colours are applied in the order the entries were added: school web, poster,
                    // other channels.
                    colors.add(getActivity().getResources().getColor(R.color.color_fff0f0));
                    colors.add(getActivity().getResources().getColor(R.color.color_ff9191));
                    colors.add(getActivity().getResources().getColor(R.color.color_afbcff));
                    dataSet.setColors(colors);
                    PieData data = new PieData(dataSet);
                    data.setDrawValues(false);
                    pie_chart.setData(data);
                    pie_chart.invalidate();

                    DecimalFormat df = new DecimalFormat("#.##");
                    tv_pstd_school_web.setText(df.format(a1) + "%");
                    tv_pstd_poster.setText(df.format(a2) + "%");
                    tv_pstd_other_channel.setText(df.format(a3) + "%");
                }
            }
        }
    }

    private void refreshMsgCount(TeacherIndexManagerBean bean) {
        // Posts the count boxed as an Integer. EventBus matches by event type, so the String
        // subscriber in this fragment does not receive it; other Integer subscribers do.
        int msg_count = bean.getData().getList().getMsg_count();
        EventBus.getDefault().post(msg_count);
    }

    private void refreshSchoolWeb(TeacherIndexManagerBean bean) {
        // Saves the domain in UserManager, where other screens can read the school web address.
        String domain = bean.getData().getDomain();
        UserManager.getInstance().setSchoolWebUrl(domain);
    }

    private void refreshYunPeiXun(TeacherIndexManagerBean bean) {
        int yun_display = bean.getData().getList().getYun_display();
        // Any value other than 1 hides the section, and its texts keep whatever they last showed.
        if (1 == yun_display) {
            ll_ypc_container.setVisibility(View.VISIBLE);
            String count1 = bean.getData().getList().getYun_data().getXiaofenzi().getCount1();
            String count2 = bean.getData().getList().getYun_data().getXiaofenzi().getCount2();

            // Html.fromHtml renders a grey label next to a darker value in a single TextView.
            String html_count1_xiaofenzi = "<font color=\"#93959e\">学习人数:&nbsp;&nbsp</font><font color=\"#4b4e5e\">" + count1  + "</font>";
            String html_count2_xiaofenzi = "<font color=\"#93959e\">合格人数:&nbsp;&nbsp</font><font color=\"#4b4e5e\">" + count2  + "</font>";
            tv_count1_xiaofenzi.setText(Html.fromHtml(html_count1_xiaofenzi));
            tv_count2_xiaofenzi.setText(Html.fromHtml(html_count2_xiaofenzi));

            String count11 = bean.getData().getList().getYun_data().getDafenzi().getCount1();
            String count21 = bean.getData().getList().getYun_data().getDafenzi().getCount2();
            String html_count1_dafenzi = "<font color=\"#93959e\">学习人数:&nbsp;&nbsp</font><font color=\"#4b4e5e\">" + count11  + "</font>";
            String html_count2_dafenzi= "<font color=\"#93959e\">学习时长:&nbsp;&nbsp</font><font color=\"#4b4e5e\">" + count21  + "</font>";
            tv_count1_dafenzi.setText(Html.fromHtml(html_count1_dafenzi));
            tv_count2_dafenzi.setText(Html.fromHtml(html_count2_dafenzi));
        } else {
            ll_ypc_container.setVisibility(View.GONE);
        }
    }

    /**
     * The rate uses integer division, which truncates. Example: teacher_sd 7 and teacher_yd 9 give
     * 700 / 9 = 77. When teacher_yd is 0 the rate stays 0.
     */
    private void refreshTeacherAttend(TeacherIndexManagerBean bean) {
        int teacher_yd = bean.getData().getList().getTeacher_attend().getTeacher_yd();//应到
        int teacher_sd = bean.getData().getList().getTeacher_attend().getTeacher_sd();//实到
        int scroce = 0;
        if (teacher_yd != 0) {
            scroce = teacher_sd * 100 / teacher_yd;
        }
        progress_view_teacher.setScroce("" + scroce);
        String html_tv_yd_teacher = "<font color=\"#93959e\">应到人数:&nbsp;&nbsp</font><font color=\"#4b4e5e\">" + teacher_yd  + "人</font>";
        String html_tv_sd_teacher= "<font color=\"#93959e\">实到人数:&nbsp;&nbsp</font><font color=\"#4b4e5e\">" + teacher_sd  + "人</font>";
        tv_yd_teacher.setText(Html.fromHtml(html_tv_yd_teacher));
        tv_sd_teacher.setText(Html.fromHtml(html_tv_sd_teacher));
    }

    private void refreshClassAttend(TeacherIndexManagerBean bean) {
        // Both lists are cleared first so entries from the previous load cannot remain.
        class_attend.clear();
        class_attent_part.clear();
        class_attend.addAll(bean.getData().getList().getClass_attend());
        // More than 10 classes shows the first 10 and the expand row. Example: with 14 entries the
        // adapter gets 10, and expanding shows all 14. addAll copies the sublist, so
        // class_attent_part does not depend on later changes to class_attend.
        if (class_attend.size() > 10) {
            class_attent_part.addAll(class_attend.subList(0,10));
            classAttendAdapter.setNewData(class_attent_part);
            ll_attendance_all.setVisibility(View.VISIBLE);
        } else {
            ll_attendance_all.setVisibility(View.GONE);
            classAttendAdapter.setNewData(class_attend);
        }
    }

    /**
     * Same rate rule as the teacher section: sd * 100 / yd in integer maths, 0 when yd is 0.
     * Example: sd 45 and yd 50 give 90.
     */
    private void refreshStdAttend(TeacherIndexManagerBean bean) {
        int student_yd = bean.getData().getList().getStudent_attend().getYd();//应到
        int student_sd = bean.getData().getList().getStudent_attend().getSd();//实到
        int student_bj = bean.getData().getList().getStudent_attend().getBj();//病假
        int student_sj = bean.getData().getList().getStudent_attend().getSj();//事假
        int scroce = 0;
        if (student_yd != 0) {
            scroce = student_sd * 100 / student_yd;
        }
        progress_view_std.setScroce("" + scroce);
        // Builds four two-colour label/value lines, each followed by the unit 人.
        String html_tv_yd = "<font color=\"#93959e\">应到人数:&nbsp;&nbsp</font><font color=\"#4b4e5e\">" + student_yd  + "人</font>";
        String html_tv_sd = "<font color=\"#93959e\">实到人数:&nbsp;&nbsp</font><font color=\"#4b4e5e\">" + student_sd  + "人</font>";
        String html_tv_bj = "<font color=\"#93959e\">病假人数:&nbsp;&nbsp</font><font color=\"#4b4e5e\">" + student_bj  + "人</font>";
        String html_tv_sj = "<font color=\"#93959e\">事假人数:&nbsp;&nbsp</font><font color=\"#4b4e5e\">" + student_sj  + "人</font>";
        tv_yd.setText(Html.fromHtml(html_tv_yd));
        tv_sd.setText(Html.fromHtml(html_tv_sd));
        tv_bj.setText(Html.fromHtml(html_tv_bj));
        tv_sj.setText(Html.fromHtml(html_tv_sj));

    }

    private void refreshMenu(TeacherIndexManagerBean bean) {
        // Refills icon_data in place so the click handler, which reads this list by position,
        // matches the adapter.
        icon_data.clear();
        icon_data.addAll(bean.getData().getList().getIcon_data());
        menuAdapter.setNewData(icon_data);
    }

    private void refreshStudentData(TeacherIndexManagerBean bean) {
        // Each count is turned into text by appending "".
        tv_zxs.setText(bean.getData().getList().getStudent_data().getZxs() + "");
        tv_ybs.setText(bean.getData().getList().getStudent_data().getYbs() + "");
        tv_qzs.setText(bean.getData().getList().getStudent_data().getQzs() + "");
        tv_lxs.setText(bean.getData().getList().getStudent_data().getLxs() + "");
        tv_children_count.setText(bean.getData().getList().getStudent_data().getChildren_count() + "");
    }

    private void refreshBanner(TeacherIndexManagerBean bean) {
        // poster_data and bannerList are rebuilt together so that index i in the banner refers to
        // poster i.
        poster_data.clear();
        poster_data.addAll(bean.getData().getList().getPoster_data());
        bannerList.clear();
        // With no posters, setImages and start are skipped.
        if (poster_data.size() > 0) {
            for (int i = 0; i < poster_data.size(); i++) {
                bannerList.add(poster_data.get(i).getImg_url());
            }
            advertisingBanner.setImages(bannerList);
            advertisingBanner.start();
        }
    }

    /**
     * Dispatches taps on the page's fixed views by id. The potential student entries call the same
     * list screen with different filter arguments and titles.
     */
    public void onViewClicked(View view){
        switch (view.getId()) {
            case R.id.ll_std_attend_detail:
            case R.id.tv_std_attend_detail:
            case R.id.tv_class_attend_detail:
                startActivity(new Intent(getActivity(), ClassAttendActivity.class));
                break;
            case R.id.img_bell:
                startActivity(new Intent(getActivity(), HomeMessageListActivity.class));
                break;
            case R.id.ll_pstd_follow_total://潜在学生-跟进数据
                // Follow-up entries pass 0 to 4 as the first argument and 1 as the third; the
                // intention entries below pass 0 to 4 as the second argument and 2 as the third.
                PotentialStdListActivity.startPotentialStdListActivity(getActivity(),0,0, 1, "全部");
                break;
            case R.id.ll_pstd_follow1://潜在学生-跟进数据
                PotentialStdListActivity.startPotentialStdListActivity(getActivity(),1,0, 1, "待跟进");
                break;
            case R.id.ll_pstd_follow2://潜在学生-跟进数据
                PotentialStdListActivity.startPotentialStdListActivity(getActivity(),2,0, 1, "跟进中");
                break;
            case R.id.ll_pstd_follow3://潜在学生-跟进数据
                PotentialStdListActivity.startPotentialStdListActivity(getActivity(),3,0, 1, "已转化");
                break;
            case R.id.ll_pstd_follow4://潜在学生-跟进数据
                PotentialStdListActivity.startPotentialStdListActivity(getActivity(),4,0, 1, "已放弃");
                break;
            case R.id.ll_pstd_intention_total://潜在学生-重要程度数据
                PotentialStdListActivity.startPotentialStdListActivity(getActivity(),0,0, 2, "全部");
                break;
            case R.id.ll_pstd_intention1://潜在学生-重要程度数据
                PotentialStdListActivity.startPotentialStdListActivity(getActivity(),0,1, 2, "全部");
                break;
            case R.id.ll_pstd_intention2://潜在学生-重要程度数据
                PotentialStdListActivity.startPotentialStdListActivity(getActivity(),0,2, 2, "全部");
                break;
            case R.id.ll_pstd_intention3://潜在学生-重要程度数据
                PotentialStdListActivity.startPotentialStdListActivity(getActivity(),0,3, 2, "全部");
                break;
            case R.id.ll_pstd_intention4://潜在学生-重要程度数据
                PotentialStdListActivity.startPotentialStdListActivity(getActivity(),0,4, 2, "全部");
                break;
            case R.id.tv_pstd_follow_table:
                // The three table entries open the same screen with 1, 2 and 0.
                PotentialRecruitDataTableActivity.startPotentialRecruitDataTableActivity(getActivity(),1);
                break;
            case R.id.tv_pstd_intention_table:
                PotentialRecruitDataTableActivity.startPotentialRecruitDataTableActivity(getActivity(),2);
                break;
            case R.id.tv_pstd_channel_table:
                PotentialRecruitDataTableActivity.startPotentialRecruitDataTableActivity(getActivity(),0);
                break;
            case R.id.tv_week_std_data://周潜在学生数据，弹窗
                showWeekStdDataDialog();
                break;
            case R.id.ll_attendance_all://考勤率
                // Toggles the attendance list between the first 10 entries and the full list.
                refreshAttendanceAll();
                break;
            case R.id.img_detail_xiaofenzi:
            case R.id.ll_xiaofenzi://小分子
                Intent intent = new Intent(getActivity(), XiaoFenZiActivityCloudActivity.class);
                // The CloudFenZi extra tells the opened screen which variant to show; the dafenzi
                // case below passes a different value.
                intent.putExtra("CloudFenZi", "XiaoCloudFenZi");
                startActivity(intent);
                break;
            case R.id.img_detail_dafenzi:
            case R.id.ll_dafenzi://大分子
                Intent intent1 = new Intent(getActivity(), CloudDaFenZiActivity.class);
                intent1.putExtra("CloudFenZi", "DaCloudFenZi");
                startActivity(intent1);
                break;
        }
    }

    /**
     * A new dialog is created on every tap, and it is not kept after being shown.
     */
    private void showWeekStdDataDialog() {
        WeekStdDataDialog weekStdDataDialog = new WeekStdDataDialog(getActivity());
        weekStdDataDialog.show();
    }

    private void refreshAttendanceAll(){
        // The toggle state is read from the button text. "展开全部" switches to the full list, "收起"
        // switches back to 10 entries, and any other text does nothing.
        if ("展开全部".equals(tv_attendance_all.getText())) {
            classAttendAdapter.setNewData(class_attend);//全部
            tv_attendance_all.setText("收起");
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_arrow_top);
            // setCompoundDrawables needs explicit bounds, so the bounds are set to the icon's
            // intrinsic size before the arrow is placed on the right.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tv_attendance_all.setCompoundDrawables(null, null, drawable, null);
            LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) ll_attendance_all.getLayoutParams();
            // When expanded the toggle row has no margin; when collapsed it is pulled up by 25dp
            // with a negative top margin.
            linearParams.setMargins(0,0,0,0);
            ll_attendance_all.setLayoutParams(linearParams);
            return;
        }
        if ("收起".equals(tv_attendance_all.getText())) {
            classAttendAdapter.setNewData(class_attent_part);//收起
            tv_attendance_all.setText("展开全部");
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_arrow_down);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tv_attendance_all.setCompoundDrawables(null, null, drawable, null);
            LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) ll_attendance_all.getLayoutParams();
            linearParams.setMargins(0,-(ScreenUtil.dip2px(getActivity(),25)),0,0);
            ll_attendance_all.setLayoutParams(linearParams);
            return;
        }
    }

    @Override
    public void getAllSheetsData(AllSheetsBean bean, String state) {
        // A NET_FAIL answer stores its message and type. NET_SUCCESS and NET_ERROR change nothing,
        // so a message stored earlier is kept.
        switch (String.valueOf(state)) {
            case "NET_SUCCESS":

                break;
            case "NET_FAIL":
                allSheetsMsg = bean.getMessage();
                allSheetsType = bean.getType();
                break;
            case "NET_ERROR":

                break;
        }
    }

    @Override
    public void reqShopLogin(ShopLoginBean bean) {
        // Reached after the presenter's shop login from menu code "52" or banner type 12. The
        // returned full jump URL is passed to the shop web page.
        Intent intent510 = new Intent(getActivity(), NewProductShopH5Activity.class);
        intent510.putExtra("shopUrl", bean.getData().getFull_jump_url());
        startActivity(intent510);
    }


    @Subscribe
    public void onEventMainThread(String event) {
        switch (event) {
            case "EB_ATTEND_SIGN_SUCCESS"://考勤后刷新首页
                // autoRefresh shows the spinner and runs the refresh listener, which reloads the
                // data after an attendance sign-in.
                refreshLayout.autoRefresh();
                break;
        }
    }
    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no event can reach the fragment while it is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void lazyLoad() {

    }
}
