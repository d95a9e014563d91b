/*
 * Runs the teacher's class home screen, a pull-to-refresh page that loads the current class, its
 * attendance counts and a grid of feature icons, then fills the title, attendance gauge and menu
 * from the reply. initView registers with EventBus, sets up the refresh layout and grid, and
 * triggers the first refresh. Each refresh waits 500 ms, then calls reqNetData, and the presenter
 * answers through reqIntoClassResult. Switching class runs from the title popup to reqSetClass to
 * reqSetClassResult, which saves the choice in UserManager, posts an event and refreshes again.
 * classList and icon_data are shared with the adapters, so they are refilled in place rather than
 * replaced.
 */
package com.fenlelia.icenterteacher.view.newhome.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.newclasscircle.SetClassResultBean;
import com.fenlelia.icenterteacher.bean.newhome.ClassListBean;
import com.fenlelia.icenterteacher.bean.newhome.IconDataBean;
import com.fenlelia.icenterteacher.bean.newhome.IntoClassBean;
import com.fenlelia.icenterteacher.presenter.newhome.EnterClassPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.GrowCePing.activity.GrowCePingActivity;
import com.fenlelia.icenterteacher.view.achievement.activity.OffLineAchievementHomeActivity;
import com.fenlelia.icenterteacher.view.base_h5.BaseH5Activity;
import com.fenlelia.icenterteacher.view.cloudTrain.activity.CloudTrainingActivity;
import com.fenlelia.icenterteacher.view.contact.HomeContactH5Activity;
import com.fenlelia.icenterteacher.view.growreport.activity.GrowReportStudentListActivity;
import com.fenlelia.icenterteacher.view.home.activity.ChildArchivesListActivity;
import com.fenlelia.icenterteacher.view.home.activity.TeacherCalendarListActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.AdmissionsManageActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.ChildTeacherWorldActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.EleCourseActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.InviteToClassH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.NoticeListActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.OpenWormholeH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.ParentWebActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.PictureBookH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.ProductShopH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.VideoSurveillanceH5Activity;
import com.fenlelia.icenterteacher.view.internetcelebrity.activity.InternetCelebrityActivity;
import com.fenlelia.icenterteacher.view.liferecord.activity.LifeRecordIndexPageActivity;
import com.fenlelia.icenterteacher.view.materials.TeachingMaterialsH5Activity;
import com.fenlelia.icenterteacher.view.newhome.adapter.ClassListAdapter;
import com.fenlelia.icenterteacher.view.newhome.adapter.MenuAdapter;
import com.fenlelia.icenterteacher.view.newhome.impl.IEnterClassView;
import com.fenlelia.icenterteacher.view.news.activity.CenterNewsActivity;
import com.fenlelia.icenterteacher.view.payonline.PayOnlineActivity;
import com.fenlelia.icenterteacher.view.poster_utils.activity.AdmissionsIndexActivity;
import com.fenlelia.icenterteacher.view.recipes.activity.RecipesIndexActivity;
import com.fenlelia.icenterteacher.view.shortvideotrain.activity.ShortVideoTrainListActivity;
import com.fenlelia.icenterteacher.weight.ColorProgressView;
import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EnterClassActivity extends BaseActivity<IEnterClassView, EnterClassPresenter> implements IEnterClassView {

    @BindView(R.id.title_layout)
    RelativeLayout title_layout;
    @BindView(R.id.smartlayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.progress_attend_rate)
    ColorProgressView progress_attend_rate;
    @BindView(R.id.tv_yd)
    TextView tv_yd;
    @BindView(R.id.tv_sd)
    TextView tv_sd;
    @BindView(R.id.tv_bj)
    TextView tv_bj;
    @BindView(R.id.tv_sj)
    TextView tv_sj;
    @BindView(R.id.rv_menu)
    RecyclerView rv_menu;

    private MenuAdapter menuAdapter;
    /**
     * Classes from the last successful load; the switch popup shows and edits this same list.
     */
    private List<ClassListBean> classList=new ArrayList<>();
    /**
     * Icons shown in the grid; menuAdapter holds this same object, so refreshMenu clears and
     * refills it instead of assigning a new list.
     */
    private List<IconDataBean> icon_data=new ArrayList<>();
    /**
     * Id and name of the class picked in the popup, held until reqSetClassResult receives a
     * non-null answer and copies them into UserManager.
     */
    private int class_id;
    private String class_name;

    @Override
    public EnterClassPresenter initPresenter() {
        return new EnterClassPresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_enter_class;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy, so onEventMainThread gets string events only
        // while this activity lives.
        EventBus.getDefault().register(this);
        setTitleText("");
        setTitleBack();

        initMenu();
    }

    /**
     * Pull-down refresh only (no load-more), with a three-colour header 60 dp tall, followed by
     * the four-column icon grid.
     */
    private void initMenu() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(getResources().getColor(R.color.red_login_c62320),getResources().getColor(R.color.dodgerblue),getResources().getColor(R.color.orange)),
                -1, DensityUtil.dp2px(60));
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableNestedScroll(true);
        // Starts the first load, so data appears without the user pulling.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The request is posted on the layout's own handler 500 ms after the pull, so
                // reqNetData runs on the UI thread.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        reqNetData();
                    }
                },500);
            }
        });

        rv_menu.setNestedScrollingEnabled(false);
        rv_menu.setLayoutManager(new GridLayoutManager(this,4, GridLayoutManager.VERTICAL,false));
        menuAdapter = new MenuAdapter(R.layout.item_menu2, icon_data);
        // Only taps on the child view ll_menu_item are routed to onMenuItemClicked; clicks on any
        // other child id fall through the switch and do nothing.
        menuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_menu_item:
                        onMenuItemClicked(adapter, view, position,icon_data);
                        break;
                }
            }
        });
        rv_menu.setAdapter(menuAdapter);
    }

    /**
     * Maps the icon's string code icon_type_name to the screen to open. Code "10" starts another
     * instance of this activity. Code "55" and any unknown code open the generic H5 page from the
     * icon's h5_url and name. The code must be non-null, because switching on a null String throws
     * NullPointerException.
     */
    private void onMenuItemClicked(BaseQuickAdapter adapter, View view, int position,List<IconDataBean> iconList) {
        switch (iconList.get(position).getIcon_type_name()) {
            case "13":
                startActivity(new Intent(this, EleCourseActivity.class));
                break;
            case "14"://电教产物转换平台
                TeachingMaterialsH5Activity.startTeachingMaterialsActivity(this, "https://materials.example/edushop/app/eduTrans");
                break;
            case "18":
                startActivity(new Intent(this, OpenWormholeH5Activity.class));
                break;
            case "15"://好老师世界
                startActivity(new Intent(this, ChildTeacherWorldActivity.class));
                break;
            case "19"://家长学校
                startActivity(new Intent(this, ParentWebActivity.class));
                break;
            case "20"://童书绘本
                startActivity(new Intent(this, PictureBookH5Activity.class));
                break;
            case "16":
                startActivity(new Intent(this, ProductShopH5Activity.class));
                break;
            case "9"://智能监控
                startActivity(new Intent(this, VideoSurveillanceH5Activity.class));
                break;
            case "25":
                startActivity(new Intent(this, InviteToClassH5Activity.class));
                break;
            case "26"://好习惯测评
                startActivity(new Intent(this, GrowCePingActivity.class));
                break;
            case "3":
                startActivity(new Intent(this, SchoolWebH5Activity.class));
                break;
            case "1"://招生管理
                Intent admissionsManageIntent = new Intent(this, AdmissionsManageActivity.class);
                admissionsManageIntent.putExtra("type", 4);
                startActivity(admissionsManageIntent);
                break;
            case "2"://招生海报
                startActivity(new Intent(this, AdmissionsIndexActivity.class));
                break;
            case "5"://食谱
                RecipesIndexActivity.startRecipesIndexActivity(this, "", "" );
                break;
            case "10"://我的班级
                startActivity(new Intent(this, EnterClassActivity.class));
                break;
            case "4":
                startActivity(new Intent(this, CenterNewsActivity.class));
                break;
            case "6"://云培训
                startActivity(new Intent(this, CloudTrainingActivity.class));
                break;
            case "7"://线下成果
                startActivity(new Intent(this,OffLineAchievementHomeActivity.class));
                break;
            case "27"://儿童生活记录
                LifeRecordIndexPageActivity.startLifeRecordIndexPageActivity(this);
                break;
            case "8"://教学计划
                Intent intent = new Intent(this, TeachPlanActivity.class);
                intent.putExtra("from_channel", 2);
                startActivity(intent);
                break;
            case "28"://儿童档案
                startActivity(new Intent(this, ChildArchivesListActivity.class));
                break;
            case "29"://家园联系
                HomeContactH5Activity.startHomeContactActivity(this, "https://school.example/journal/getstudentslist", "android", UserManager.getInstance().getMember_id(), 4);
                break;
            case "30":
                // Codes "30" and "11" open the same notice list and differ only in the noticeType
                // extra, "8" or "4".
                Intent intentFamily = new Intent(this, NoticeListActivity.class);
                intentFamily.putExtra("noticeType", "8");
                startActivity(intentFamily);
                break;
            case "11":
                Intent intent1 = new Intent(this, NoticeListActivity.class);
                intent1.putExtra("noticeType", "4");
                startActivity(intent1);
                break;
            case "12"://线上缴费
                PayOnlineActivity.startPayOnlineActivity(this, 2, UserManager.getInstance().getMember_id());
                break;
            case "21":
                // Builds a request to open the release build of a mini program at its default page
                // (empty path) and sends it through the SDK api.
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                req.path = "";                        ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
                break;
            case "44"://成长报告
                startActivity(new Intent(this, GrowReportStudentListActivity.class));
                break;
            case "47":
                startActivity(new Intent(this, InternetCelebrityActivity.class));
                break;
            case "22":
                startActivity(new Intent(this, AttendCalendarActivity.class));
                break;
            case "24":
                startActivity(new Intent(this, StudentAttendActivity.class));
                break;
            case "23":
                startActivity(new Intent(this, AttendTrackActivity.class));
                break;
            case "31":
                startActivity(new Intent(this, FunctionsActivity.class));
                break;
            case "45"://短视频培训
                ShortVideoTrainListActivity.startShortVideoTrainListActivity(this);
                break;
            case "55":
                // The h5_url value is cast to String, so a non-String value would throw
                // ClassCastException here.
                BaseH5Activity.startBaseH5Activity(this,(String) iconList.get(position).getH5_url(),iconList.get(position).getName());
                break;
            case "17"://教学日历
                startActivity(new Intent(this, TeacherCalendarListActivity.class));
                break;
            default:
                BaseH5Activity.startBaseH5Activity(this,(String) iconList.get(position).getH5_url(),iconList.get(position).getName());
                break;
        }
    }

    private void reqNetData() {
        // Member id and app permission are turned into strings with +""; a null object would
        // become the text "null".
        presenter.reqIntoClass(UserManager.getInstance().getMember_id()+"",UserManager.getInstance().getApp_permission()+"");
    }

    @Override
    public void reqIntoClassResult(IntoClassBean bean, String msgWhat) {
        // Stops the refresh spinner before checking msgWhat, so it ends on every outcome. Any
        // value other than "NET_SUCCESS" leaves the views showing the previous data.
        refreshLayout.finishRefresh();
        switch (msgWhat){
            case "NET_SUCCESS":
                // Each step reads bean.getData(), so a success reply must carry data; the title,
                // attendance and menu are filled in this order.
                refreshCurrentClass(bean);
                refreshAttend(bean);
                refreshMenu(bean);
                break;
        }
    }

    @Override
    public void reqSetClassResult(SetClassResultBean bean) {
        // Closes the dialog opened by the popup click. A null bean leaves UserManager and the
        // screen unchanged.
        stopDialog();
        if(bean!=null){
            ToastUtil.getInstance().showToast(bean.getMessage());
            UserManager.getInstance().setClass_id(class_id);
            UserManager.getInstance().setClass_name(class_name);
            // Other subscribers learn of the switch from this string. This activity's own handler
            // ignores it and reloads through autoRefresh instead.
            EventBus.getDefault().post("EB_SWITCH_CLASS");
            refreshLayout.autoRefresh();
        }
    }

    private void refreshMenu(IntoClassBean bean) {
        // Refilling the shared list and passing the same object to setNewData makes the grid
        // rebind to the new icons.
        icon_data.clear();
        icon_data.addAll(bean.getData().getIcon_data());
        menuAdapter.setNewData(icon_data);
    }

    /**
     * Titles the screen with the current class. The class list is copied so the popup can show it.
     */
    private void refreshCurrentClass(IntoClassBean bean) {
        classList.clear();
        classList.addAll(bean.getData().getClass_list());
        title_text.setText(bean.getData().getUrrentClass().getName());

        // With two or more classes the title gets a switch icon on its right (5 dp padding) and
        // opens the popup when tapped; with one class the title stays plain.
        if(bean.getData().getClass_list().size()>1){
            Drawable rightDrawable = getResources().getDrawable(R.mipmap.icon_switch_class);
            rightDrawable.setBounds(0, 0, rightDrawable.getIntrinsicWidth(), rightDrawable.getIntrinsicHeight());
            title_text.setCompoundDrawables(null, null, rightDrawable, null);
            title_text.setCompoundDrawablePadding(ScreenUtil.dip2px(this,5));
            title_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPopListView(classList);
                }
            });
        }
    }

    /**
     * Shows expected (yd), present (sd) and two leave counts (bj, sj), plus an integer attendance
     * percentage on the gauge.
     */
    private void refreshAttend(IntoClassBean bean) {
        int yd = bean.getData().getStudent_data().getYd();
        int sd = bean.getData().getStudent_data().getSd();
        int bj = bean.getData().getStudent_data().getBj();
        int sj = bean.getData().getStudent_data().getSj();
        int attend_rate=0;
        if(yd!=0){
            // Multiplying before dividing keeps precision under integer division, for example sd
            // 23 and yd 30 give 2300/30 = 76. The yd check avoids division by zero and leaves the
            // rate at 0.
            attend_rate=sd*100/yd;
        }
        progress_attend_rate.setScroce(attend_rate+"");
        // Each label is a grey caption and a dark count with a unit suffix, rendered from HTML
        // font tags through Html.fromHtml.
        String yd_result ="<font color=\"#93959e\">应到人数:&nbsp;&nbsp</font>"+"<font color=\"#4b4e5e\">"+yd+"人</font>";
        tv_yd.setText(Html.fromHtml(yd_result));
        String sd_result ="<font color=\"#93959e\">实到人数:&nbsp;&nbsp</font>"+"<font color=\"#4b4e5e\">"+sd+"人</font>";
        tv_sd.setText(Html.fromHtml(sd_result));
        String bj_result ="<font color=\"#93959e\">病假人数:&nbsp;&nbsp</font>"+"<font color=\"#4b4e5e\">"+bj+"人</font>";
        tv_bj.setText(Html.fromHtml(bj_result));
        String sj_result ="<font color=\"#93959e\">事假人数:&nbsp;&nbsp</font>"+"<font color=\"#4b4e5e\">"+sj+"人</font>";
        tv_sj.setText(Html.fromHtml(sj_result));
    }

    /**
     * Opens a full-width popup, 500 high, below title_layout and dims the background to alpha 0.7.
     * It lists the classes and sends a switch request when one is tapped.
     */
    private void showPopListView(List<ClassListBean> classBeanList) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.new_pop_class_list, null);
        //处理popWindow 显示内容
        CustomPopWindow mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .size(ViewGroup.LayoutParams.MATCH_PARENT,500)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setAnimationStyle(R.style.picker_view_slide_anim1)
                .create()
                .showAsDropDown(title_layout, 0, 0);

        RecyclerView rcClassList=  contentView.findViewById(R.id.rc_class_list);
        rcClassList.setLayoutManager(new LinearLayoutManager(this));
        ClassListAdapter classListadapter=new ClassListAdapter(R.layout.new_item_class_list,classBeanList);
        classListadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Makes the tapped class the only entry with is_major 1. This edits the shared
                // classList items, so the popup shows the choice before the server confirms it.
                for (ClassListBean bean:
                        classBeanList) {
                    bean.setIs_major(0);
                }
                classBeanList.get(position).setIs_major(1);
                classListadapter.notifyDataSetChanged();
                // Kept for reqSetClassResult, which writes them to UserManager only when a
                // non-null result arrives.
                class_id=classBeanList.get(position).getId();
                class_name=classBeanList.get(position).getName();
                presenter.reqSetClass(UserManager.getInstance().getMember_id()+"",classBeanList.get(position).getId()+"");
                // The popup closes first, then a blocking dialog stays up until reqSetClassResult
                // calls stopDialog.
                mListPopWindow.dissmiss();
                startDialog();
            }
        });
        rcClassList.setAdapter(classListadapter);
        classListadapter.notifyDataSetChanged();
    }

    /**
     * Reloads the screen when an attendance sign-in success is posted; every other string,
     * including "EB_SWITCH_CLASS", is ignored.
     */
    @Subscribe
    public void onEventMainThread(String msg) {
        switch (msg) {
            case "EB_ATTEND_SIGN_SUCCESS":
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so no event reaches the activity during teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
