/*
 * Drives the teacher home screen: one teacher-index request, sent through the presenter, returns a
 * response that is spread across the class title, the poster banner, four attendance counters,
 * three icon grids, the stored school site domain and an EventBus message count. A reload is
 * started by pull-to-refresh, by autoRefresh at startup and after a class switch, by an
 * attendance-sign event, and by initData. Every reload ends in reqTeacherIndexTeacherResult, which
 * stops the refresh header. The list fields are filled by the refresh methods and read by the
 * click handlers, so a tap's position is looked up in the latest response. A class switch runs in
 * two steps: the popup stores the chosen id and name in fields and asks the presenter to set the
 * class, and the result callback then saves them to UserManager and reloads.
 */
package com.fenlelia.icenterteacher.view.newhome.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseFragment;
import com.fenlelia.icenterteacher.bean.AllSheetsBean;
import com.fenlelia.icenterteacher.bean.ShopLoginBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.SetClassResultBean;
import com.fenlelia.icenterteacher.bean.newhome.ClassListBean;
import com.fenlelia.icenterteacher.bean.newhome.IconDataBean;
import com.fenlelia.icenterteacher.bean.newhome.PosterDataBean;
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
import com.fenlelia.icenterteacher.view.cloudTrain.activity.CloudTrainingActivity;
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
import com.fenlelia.icenterteacher.view.newhome.activity.EnterClassActivity;
import com.fenlelia.icenterteacher.view.newhome.activity.FunctionsActivity;
import com.fenlelia.icenterteacher.view.newhome.activity.SchoolWebH5Activity;
import com.fenlelia.icenterteacher.view.newhome.activity.StudentAttendActivity;
import com.fenlelia.icenterteacher.view.newhome.activity.TeachPlanActivity;
import com.fenlelia.icenterteacher.view.newhome.adapter.ClassListAdapter;
import com.fenlelia.icenterteacher.view.newhome.adapter.MenuAdapter;
import com.fenlelia.icenterteacher.view.newhome.impl.INewHomePageView;
import com.fenlelia.icenterteacher.view.news.activity.CenterNewsActivity;
import com.fenlelia.icenterteacher.view.payonline.PayOnlineActivity;
import com.fenlelia.icenterteacher.view.poster_utils.activity.AdmissionsIndexActivity;
import com.fenlelia.icenterteacher.view.potentialstd.activity.PotentialRecruitCardActivity;
import com.fenlelia.icenterteacher.view.potentialstd.activity.PotentialStdListActivity;
import com.fenlelia.icenterteacher.view.recipes.activity.RecipesIndexActivity;
import com.fenlelia.icenterteacher.view.schoolcheck.activity.CheckTableActivity;
import com.fenlelia.icenterteacher.view.shortvideotrain.activity.ShortVideoTrainListActivity;
import com.fenlelia.icenterteacher.weight.CustomScrollView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 教师首页 Fragment
 */
public class NewHomePageTeacherFragment extends BaseFragment<INewHomePageView, NewHomePagePresenter> implements INewHomePageView {

    Banner advertisingBanner;
    TextView title_class_name, tv_sd, tv_yd, tv_sj, tv_bj;

    RelativeLayout rl_container, home_title_layout;
    CustomScrollView scrollview;
    RecyclerView rv_std_manage, rv_edu_daily, rv_edu_resource;
    RefreshLayout refreshLayout;
    /**
     * Image URLs in the same order as poster_data, so a banner position indexes both lists.
     */
    private ArrayList<String> bannerList = new ArrayList<>();
    private String advertisingUrl, advertisingTitle;
    /**
     * distance is the pixel gap between the banner's bottom and the title bar's bottom, measured
     * after layout, and is the scroll range over which the title bar fades in; class_id is the
     * class picked in the popup, which is written to UserManager only after the server replies.
     */
    private int distance, class_id;
    private String class_name;
    private int status;
    /**
     * Classes from the last successful response; the popup adapter is given this same list, so
     * selection marks set in the popup stay here until the next refresh clears it.
     */
    private List<ClassListBean> classList = new ArrayList<>();
    /**
     * Posters from the last successful response; the banner click handler reads it by position.
     */
    private List<PosterDataBean> poster_data = new ArrayList<>();
    /**
     * The three icon lists below are the exact instances handed to the menu adapters; each refresh
     * clears and refills the same list instead of replacing it.
     */
    private List<IconDataBean> student = new ArrayList<>();
    private List<IconDataBean> daily_teaching = new ArrayList<>();
    private List<IconDataBean> teaching_resources = new ArrayList<>();

    private MenuAdapter stdManagerAdapter, eduDailyAdapter, eduResourceAdapter;

    /**
     * Builds the fragment with an empty argument Bundle; no arguments are read by the code below.
     */
    public static NewHomePageTeacherFragment newInstance() {
        Bundle args = new Bundle();
        NewHomePageTeacherFragment fragment = new NewHomePageTeacherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homepage_teacher_new;
    }

    @Override
    public NewHomePagePresenter initPresenter() {
        return new NewHomePagePresenter(this);
    }

    @Override
    protected void initView() {
        // Subscribes onEventMainThread to String events; onDestroy undoes this, and a second
        // registration of the same object would make EventBus throw.
        EventBus.getDefault().register(this);
        //下拉刷新
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);//不加载更多
        refreshLayout.setEnablePureScrollMode(false);//关闭纯滚动模式
        // Material-style header cycling three colours, given a height of 60dp converted to pixels.
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()).setColorSchemeColors(getResources().getColor(R.color.red_login_c62320), getResources().getColor(R.color.dodgerblue), getResources().getColor(R.color.orange)), -1, DensityUtil.dp2px(60));
        refreshLayout.setEnableHeaderTranslationContent(true);//是否下拉Header的时候向下平移Content
        refreshLayout.setEnableNestedScroll(true);//启用嵌套滚动
        // Shows the refresh header at once; the teacher index itself is also requested by
        // initData.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Member id is turned into a String because the presenter takes it as text; the
                // result comes back in reqTeacherIndexTeacherResult.
                presenter.reqTeacherIndexTeacher(UserManager.getInstance().getMember_id() + "");
            }
        });
        //轮播图
        initBanner();
        // Posted so it runs after layout, when getBottom returns real positions; until then
        // distance stays 0.
        advertisingBanner.post(() -> {
            distance = advertisingBanner.getBottom() - home_title_layout.getBottom();
        });
        //监听滑动距离实现标题栏渐变
        scrollview.setScrollViewListener(new CustomScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(CustomScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Opacity grows linearly with scroll: with distance 400, y = 100 gives 100 / 400 =
                // 0.25 and y = 500 gives 1, and abs keeps overscroll from going negative.
                float alpha = 0;
                if (Math.abs(y * 1.0f) > distance) {
                    alpha = 1;
                } else {
                    alpha = Math.abs(y * 1.0f) / distance;
                }
                // White at the computed opacity, so the title bar starts clear over the banner and
                // is opaque once the banner has scrolled under it.
                home_title_layout.setBackgroundColor(ColorUtil.changeAlpha(getResources().getColor(R.color.white), alpha));
            }
        });

        //初始化学生管理
        initStdManager();
        //初始化教育日常
        initEduDaily();
        //教育资源
        initEduResource();


    }

    /**
     * 初始化教育资源功能
     */
    private void initEduResource() {
        // Stops the grid scrolling on its own so it moves with the outer CustomScrollView.
        rv_edu_resource.setNestedScrollingEnabled(false);//禁止嵌套滑动
        // Four icons per row.
        rv_edu_resource.setLayoutManager(new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false));
        // Bound to teaching_resources, the list refreshEduResource refills.
        eduResourceAdapter = new MenuAdapter(R.layout.item_menu1, teaching_resources);
        eduResourceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the item's ll_menu_item child open a function.
                if (R.id.ll_menu_item == view.getId()) {
                    // Passes the list behind this grid so onMenuItemClicked reads the same entry
                    // the adapter drew.
                    onMenuItemClicked(adapter, view, position, teaching_resources);
                }

            }
        });
        rv_edu_resource.setAdapter(eduResourceAdapter);
    }

    /**
     * 初始化教育日常功能
     */
    private void initEduDaily() {
        rv_edu_daily.setNestedScrollingEnabled(false);//禁止嵌套滑动
        // Same four-column grid setup as the resources grid, here for the daily-teaching icons.
        rv_edu_daily.setLayoutManager(new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false));
        eduDailyAdapter = new MenuAdapter(R.layout.item_menu1, daily_teaching);
        eduDailyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (R.id.ll_menu_item == view.getId()) {
                    // Position is resolved against daily_teaching, the list this adapter shows.
                    onMenuItemClicked(adapter, view, position, daily_teaching);
                }

            }
        });
        rv_edu_daily.setAdapter(eduDailyAdapter);
    }

    /**
     * 初始化学生管理功能
     */
    private void initStdManager() {
        rv_std_manage.setNestedScrollingEnabled(false);//禁止嵌套滑动
        // Same four-column grid setup, here for the student-management icons.
        rv_std_manage.setLayoutManager(new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false));
        stdManagerAdapter = new MenuAdapter(R.layout.item_menu1, student);
        stdManagerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (R.id.ll_menu_item == view.getId()) {
                    // Position is resolved against student, the list this adapter shows.
                    onMenuItemClicked(adapter, view, position, student);
                }
            }
        });
        rv_std_manage.setAdapter(stdManagerAdapter);
    }


    /**
     * 初始化Banner
     */
    private void initBanner() {
        //设置图片加载器
        advertisingBanner.setImageLoader(new GlideImageLoader());
        //设置轮播间隔
        advertisingBanner.setDelayTime(5000);
        //广告banner点击事件监听
        advertisingBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Taps before any poster is loaded, or at a position past the list, do nothing.
                if (poster_data.size() > 0) {
                    if (position < poster_data.size()) {
                        // Only posters with status 1 react; any other status is neither recorded
                        // nor opened.
                        if (poster_data.get(position).getStatus() == 1) {
                            // The click is recorded before navigating, for every apply_type,
                            // including types the switch does not handle.
                            reqPosterRecord(poster_data.get(position).getId());
                            switch (poster_data.get(position).getApply_type()) {
                                // Type 3 opens the ad page only when the poster has a URL and does
                                // nothing otherwise, while type 4 shows a toast when the URL is
                                // empty; both pass their type to the ad page.
                                case 3:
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
                                case 5:
                                    startActivity(new Intent(getActivity(),
                                            AdmissionsIndexActivity.class));
                                    break;
                                case 6:
                                    startActivity(new Intent(getActivity(),
                                            SchoolWebH5Activity.class));
                                    break;
                                case 8:
                                    ShortVideoTrainListActivity.startShortVideoTrainListActivity(getActivity());
                                    break;
                                // Type 9 opens an activity detail page using the poster's
                                // data_info: file URL, name, file type and id.
                                case 9:
                                    Intent intent = new Intent(getActivity(), InternetActivityDetailActivity.class);
                                    intent.putExtra("fileUrl", poster_data.get(position).getData_info().getFile_url());
                                    intent.putExtra("title", poster_data.get(position).getData_info().getName());
                                    intent.putExtra("urlType", poster_data.get(position).getData_info().getFile_type());
                                    intent.putExtra("activity_id", poster_data.get(position).getData_info().getId());
                                    startActivity(intent);
                                    break;
                                case 10:
                                    Intent intent100 = new Intent(getActivity(), GrowReportStudentListActivity.class);
                                    startActivity(intent100);
                                    break;

                                // Type 12 asks the presenter for a shop login and does not
                                // navigate here; the page opens in reqShopLogin when the reply
                                // arrives. Apply types not listed fall through with no navigation.
                                case 12:
                                    presenter.reqShopLogin(UserManager.getInstance().getMember_id());
                                    break;
                            }
                        }
                    }
                }
            }
        });
    }


    //记录海报点击
    private void reqPosterRecord(int posterId) {
        // The member id is sent as text along with the poster id.
        presenter.reqPosterRecord(UserManager.getInstance().getMember_id() + "", posterId);
    }

    /**
     * Nothing is deferred here; loading happens in initView and initData.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initData() {
        // First load of the teacher index for the logged-in member.
        presenter.reqTeacherIndexTeacher(UserManager.getInstance().getMember_id() + "");
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the fragment is shown again while attached, it reapplies a transparent status
        // bar with dark icons for this screen.
        super.onHiddenChanged(hidden);
        LogUtils.e("hiden====", hidden + "----" + isAdded());
        if (hidden) {
            // 不在最前端界面显示
        } else {
            // 重新显示到最前端中
            if (isAdded()) {
                ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
            }
        }
    }

    @Override
    public void reqTeacherIndexTeacherResult(TeacherIndexTeacherBean bean, String status) {
        // Stops the header whatever the status, so a failed request does not leave the spinner
        // running.
        refreshLayout.finishRefresh(true);//结束刷新
        // String.valueOf turns a null status into "null", so the switch never throws; any status
        // other than "NET_SUCCESS" leaves the screen as it was.
        switch (String.valueOf(status)) {
            case "NET_SUCCESS":
                //刷新班级信息
                refreshClass(bean);
                //刷新Banner
                refreshBanner(bean);
                //学生数据
                refreshStudentData(bean);
                //学生管理
                refreshStdManager(bean);
                //教育日常
                refreshEduDaily(bean);
                //教育资源
                refreshEduResource(bean);
                //学校官网地址
                refreshSchoolWeb(bean);
                //消息数
                refreshMsgCount(bean);
                break;
        }


    }


    /**
     * No action for this callback on the teacher home screen.
     */
    @Override
    public void getAllSheetsData(AllSheetsBean bean, String status) {
    }

    /**
     * No action for this callback on the teacher home screen.
     */
    @Override
    public void reqTeacherIndexManagerResult(TeacherIndexManagerBean bean, String status) {

    }

    @Override
    public void reqShopLogin(ShopLoginBean bean) {
        // Reached from banner type 12 and menu type "52"; opens the shop page at the jump URL
        // taken from the login reply.
        Intent intent = new Intent(getActivity(), NewProductShopH5Activity.class);
        intent.putExtra("shopUrl", bean.getData().getFull_jump_url());
        startActivity(intent);
    }

    /**
     * 消息数
     *
     * @param bean
     */
    private void refreshMsgCount(TeacherIndexTeacherBean bean) {
        // Posted as an Integer, so it reaches Integer subscribers; this fragment's own subscriber
        // takes String and does not receive it.
        int msg_count = bean.getData().getList().getMsg_count();
        EventBus.getDefault().post(msg_count);
    }

    /**
     * 更新学校官网地址
     *
     * @param bean
     */
    private void refreshSchoolWeb(TeacherIndexTeacherBean bean) {
        // Stores the domain from the response in UserManager.
        UserManager.getInstance().setSchoolWebUrl(bean.getData().getDomain());
    }

    /**
     * 刷新班级
     *
     * @param bean
     */
    private void refreshClass(TeacherIndexTeacherBean bean) {
        // The title always shows the response's current class, even when the class list is empty.
        title_class_name.setText(bean.getData().getList().getUrrentClass().getName());
        classList.clear();
        // A null or empty class list leaves classList empty after the clear.
        if (bean.getData().getList().getClass_list() != null && bean.getData().getList().getClass_list().size() > 0) {
            classList.addAll(bean.getData().getList().getClass_list());
        }
        // The switch arrow is drawn only with two or more classes; with one class it is removed,
        // though tapping the title still opens the popup.
        if (classList.size() > 1) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_switch_class);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // intrinsic size first; without this the arrow would not appear.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            title_class_name.setCompoundDrawables(null, null, drawable, null);
        } else {
            title_class_name.setCompoundDrawables(null, null, null, null);
        }

    }

    /**
     * 教育资源
     *
     * @param bean
     */
    private void refreshEduResource(TeacherIndexTeacherBean bean) {
        teaching_resources.clear();
        // Replaces the resource icons with the response's teaching_resources and hands the same
        // list back to the adapter.
        teaching_resources.addAll(bean.getData().getList().getIcon_data().getTeaching_resources());
        eduResourceAdapter.setNewData(teaching_resources);
    }

    /**
     * 教育日常
     *
     * @param bean
     */
    private void refreshEduDaily(TeacherIndexTeacherBean bean) {
        daily_teaching.clear();
        // Replaces the daily icons with the response's daily_teaching list.
        daily_teaching.addAll(bean.getData().getList().getIcon_data().getDaily_teaching());
        eduDailyAdapter.setNewData(daily_teaching);
    }

    /**
     * 学生管理
     *
     * @param bean
     */
    private void refreshStdManager(TeacherIndexTeacherBean bean) {
        student.clear();
        // Replaces the student-management icons with the response's student list.
        student.addAll(bean.getData().getList().getIcon_data().getStudent());
        stdManagerAdapter.setNewData(student);
    }

    /**
     * 出勤数据
     *
     * @param bean
     */
    private void refreshStudentData(TeacherIndexTeacherBean bean) {
        // Appending "" makes a String, so setText shows the number as text instead of taking it as
        // a string resource id if the getter returns an int.
        tv_yd.setText(bean.getData().getList().getStudent_data().getYd() + "");
        tv_sd.setText(bean.getData().getList().getStudent_data().getSd() + "");
        tv_bj.setText(bean.getData().getList().getStudent_data().getBj() + "");
        tv_sj.setText(bean.getData().getList().getStudent_data().getSj() + "");
    }

    /**
     * 刷新Banner
     *
     * @param bean
     */
    private void refreshBanner(TeacherIndexTeacherBean bean) {
        poster_data.clear();
        // poster_data is rebuilt first so banner clicks index the new posters.
        poster_data.addAll(bean.getData().getList().getPoster_data());
        bannerList.clear();
        // With no posters, setImages and start are skipped, so the banner is not updated, and the
        // click guard ignores taps because poster_data is empty.
        if (poster_data.size() > 0) {
            for (int i = 0; i < poster_data.size(); i++) {
                bannerList.add(poster_data.get(i).getImg_url());
            }
            advertisingBanner.setImages(bannerList);
            advertisingBanner.start();
        }
    }

    /**
     * Dispatches taps by view id; the four attendance tiles share one target.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bell://跳转到消息列表
                startActivity(new Intent(getActivity(), HomeMessageListActivity.class));
                break;
            case R.id.title_class_name:
                // Opens the class popup over the current classList.
                showPopListView(classList);
                break;
            case R.id.ll_yd_container://出勤
            case R.id.ll_sd_container:
            case R.id.ll_sj_container:
            case R.id.ll_bj_container:
                startActivity(new Intent(getActivity(), StudentAttendActivity.class));
                break;
        }
    }


    private void showPopListView(List<ClassListBean> classBeanList) {
        // Inflated with no parent; its size is set by the popup builder below.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.new_pop_class_list, null);
        //处理popWindow 显示内容
        CustomPopWindow mListPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity()).setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, 500)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.picker_view_slide_anim1)
                .create()
                .showAsDropDown(home_title_layout, 0, 0);
        // The list inside the popup; the window is already showing when the adapter is attached.
        RecyclerView rv_class_list = (RecyclerView) contentView.findViewById(R.id.rc_class_list);
        rv_class_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        ClassListAdapter classListadapter = new ClassListAdapter(R.layout.new_item_class_list, classBeanList);
        classListadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every class is set to 0, then the tapped one to 1. Because
                // classBeanList is classList, the mark persists in the field.
                for (ClassListBean classListBean : classBeanList) {
                    classListBean.setIs_major(0);
                }
                classBeanList.get(position).setIs_major(1);
                classListadapter.notifyDataSetChanged();
                // Kept in fields until reqSetClassResult; UserManager is not touched if the
                // request never succeeds.
                class_id = classBeanList.get(position).getId();
                class_name = classBeanList.get(position).getName();
                // Sends the member id and class id as text; the reply arrives in
                // reqSetClassResult.
                presenter.reqSetClass(UserManager.getInstance().getMember_id() + "", classBeanList.get(position).getId() + "");
                // The popup closes right after the request is sent, without waiting for the reply.
                mListPopWindow.dissmiss();
            }
        });
        rv_class_list.setAdapter(classListadapter);
        classListadapter.notifyDataSetChanged();
    }

    @Override
    public void reqSetClassResult(SetClassResultBean bean) {
        // Shows the server message, then saves the class chosen in the popup as current.
        ToastUtil.getInstance().showToast(bean.getMessage());
        //重新保存自己所在当前的班级
        UserManager.getInstance().setClass_id(class_id);
        UserManager.getInstance().setClass_name(class_name);
        // Tells other subscribers the class changed; this fragment's own subscriber does not
        // handle this value.
        EventBus.getDefault().post("EB_SWITCH_CLASS");
        // Reloads the index so the title, grids and counters match the new class.
        refreshLayout.autoRefresh();
    }

    /**
     * Opens the function for the tapped icon, chosen by its icon_type_name string; several codes
     * share a target, and unknown codes go to the generic H5 page.
     */
    private void onMenuItemClicked(BaseQuickAdapter adapter, View view, int index, List<IconDataBean> data) {
        String url = "";

        switch (data.get(index).getIcon_type_name()) {
            case "1"://潜在学员
                // Opens the potential-student list with zeros for its three numeric filters and
                // "全部" as the label.
                PotentialStdListActivity.startPotentialStdListActivity(getActivity(), 0, 0, 0, "全部");
                break;
            case "2"://在线招生
                startActivity(new Intent(getActivity(), AdmissionsIndexActivity.class));
                break;
            case "3"://学校官网
                startActivity(new Intent(getActivity(), SchoolWebH5Activity.class));
                break;
            case "4":
                startActivity(new Intent(getActivity(), CenterNewsActivity.class));
                break;
            case "5"://营养食谱
                RecipesIndexActivity.startRecipesIndexActivity(getActivity(), "", "");
                break;
            case "6"://云端培训
                startActivity(new Intent(getActivity(), CloudTrainingActivity.class));
                break;
            case "7":
                startActivity(new Intent(getActivity(), OffLineAchievementHomeActivity.class));
                break;
            case "8": //教育计划
                Intent intent = new Intent(getActivity(), TeachPlanActivity.class);
                // from_channel 2 tells the plan page which entry opened it.
                intent.putExtra("from_channel", 2);
                startActivity(intent);
                break;
            case "9"://视频监控
                startActivity(new Intent(getActivity(), VideoSurveillanceH5Activity.class));
                break;
            case "10": //入园订单
                startActivity(new Intent(getActivity(), EnterClassActivity.class));
                break;
            case "11"://通知
                Intent intent1 = new Intent(getActivity(), NoticeListActivity.class);
                // Types "11" and "30" open the same notice list, with noticeType "4" and "8"
                // respectively.
                intent1.putExtra("noticeType", "4");
                startActivity(intent1);
                break;
            case "12"://在线缴费
                // Online payment opens with mode 2 for the logged-in member.
                PayOnlineActivity.startPayOnlineActivity(getActivity(), 2, UserManager.getInstance().getMember_id());
                break;
            case "13"://电子课程
                startActivity(new Intent(getActivity(), EleCourseActivity.class));
                break;
            case "14"://教辅资料
                // Opens the materials H5 page at a fixed address.
                TeachingMaterialsH5Activity.startTeachingMaterialsActivity(getActivity(), "https://materials.example/edushop/app/eduTrans");
                break;
            case "15":
                startActivity(new Intent(getActivity(), ChildTeacherWorldActivity.class));
                break;
            case "16"://商城
                startActivity(new Intent(getActivity(), ProductShopH5Activity.class));
                break;
            case "17"://教师日历
                startActivity(new Intent(getActivity(), TeacherCalendarListActivity.class));
                break;
            case "18":
                startActivity(new Intent(getActivity(), OpenWormholeH5Activity.class));
                break;
            case "19"://家长端
                startActivity(new Intent(getActivity(), ParentWebActivity.class));
                break;
            case "20"://电子绘本
                startActivity(new Intent(getActivity(), PictureBookH5Activity.class));
                break;
            case "21"://拉起微信小程序
                // Uses the WeChat open SDK: creates the API object for an app id and sends a
                // request to open the release build of a mini program.
                final IWXAPI api2 = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id

                req.path = "";                  //拉起小程序页面的路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
                api2.sendReq(req);
                break;
            case "22"://教师考勤日历
                startActivity(new Intent(getActivity(), AttendCalendarActivity.class));
                break;
            case "23"://教师考勤轨迹
                startActivity(new Intent(getActivity(), AttendTrackActivity.class));
                break;
            case "24"://学生考勤
                startActivity(new Intent(getActivity(), StudentAttendActivity.class));
                break;
            case "25"://入班邀请
                startActivity(new Intent(getActivity(), InviteToClassH5Activity.class));
                break;
            case "26"://幼儿测评
                startActivity(new Intent(getActivity(), GrowCePingActivity.class));
                break;
            case "27"://生活记录
                LifeRecordIndexPageActivity.startLifeRecordIndexPageActivity(getActivity());
                break;
            case "28"://成长档案
                startActivity(new Intent(getActivity(), ChildArchivesListActivity.class));
                break;
            case "29"://家园沟通
                // Opens the home-contact H5 page at a fixed address, passing platform "android",
                // the member id and 4.
                HomeContactH5Activity.startHomeContactActivity(getActivity(), "https://saas.example/journal/getstudentslist", "android", UserManager.getInstance().getMember_id(), 4);
                break;
            case "30"://通知
                Intent intent2 = new Intent(getActivity(), NoticeListActivity.class);
                intent2.putExtra("noticeType", "8");
                startActivity(intent2);
                break;
            case "31"://全部功能
                startActivity(new Intent(getActivity(), FunctionsActivity.class));
                break;
            case "44"://成长报告
                startActivity(new Intent(getActivity(), GrowReportStudentListActivity.class));
                break;
            case "45"://教学短视频
                ShortVideoTrainListActivity.startShortVideoTrainListActivity(getActivity());
                break;
            case "47"://网红活动
                startActivity(new Intent(getActivity(), InternetCelebrityActivity.class));
                break;
            case "50":
                startActivity(new Intent(getActivity(), PotentialRecruitCardActivity.class));
                break;
            case "52":
                presenter.reqShopLogin(UserManager.getInstance().getMember_id());
                break;
            case "53":
                startActivity(new Intent(getActivity(), CheckTableActivity.class));
                break;
            case "55":
                // Types "55" and default do the same thing: open the icon's own H5 URL titled with
                // its name; the cast succeeds for null or String values.
                url = (String) data.get(index).getH5_url();
                BaseH5Activity.startBaseH5Activity(getActivity(), url, data.get(index).getName());
                break;
            default:
                url = (String) data.get(index).getH5_url();
                BaseH5Activity.startBaseH5Activity(getActivity(), url, data.get(index).getName());
                break;
        }

    }

    /**
     * Reloads the index when an attendance sign succeeds; with no thread mode given, EventBus runs
     * this on the posting thread.
     */
    @Subscribe
    public void onEventMainThread(String status) {
        switch (status) {
            case "EB_ATTEND_SIGN_SUCCESS":
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass tears down, matching the register call in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
