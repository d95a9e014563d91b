/*
 * Shows the teacher's function icons in two five-column grids and opens the matching screen when
 * an icon is tapped. initData asks the presenter for the function list, and reqAllFunctionsResult
 * passes a successful result to refreshFunctions, which splits the icons between the two grids'
 * backing lists. Taps in either grid go to onMenuItemClicked with that grid's list, which switches
 * on the item's icon type to choose a screen, a web page, a mini-program launch or a further
 * presenter request. The points-shop entry takes two steps: the tap calls presenter.reqShopLogin,
 * and the shop opens only when the reqShopLogin callback arrives.
 */
package com.fenlelia.icenterteacher.view.newhome.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.ShopLoginBean;
import com.fenlelia.icenterteacher.bean.newhome.AllFunctionsBean;
import com.fenlelia.icenterteacher.bean.newhome.IconDataBean;
import com.fenlelia.icenterteacher.presenter.newhome.FunctionsPresenter;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.GrowCePing.activity.GrowCePingActivity;
import com.fenlelia.icenterteacher.view.achievement.activity.OffLineAchievementHomeActivity;
import com.fenlelia.icenterteacher.view.base_h5.BaseH5Activity;
import com.fenlelia.icenterteacher.view.cloudTrain.activity.CloudTrainingActivity;
import com.fenlelia.icenterteacher.view.contact.HomeContactH5Activity;
import com.fenlelia.icenterteacher.view.growreport.activity.GrowReportStudentListActivity;
import com.fenlelia.icenterteacher.view.home.activity.ChildArchivesListActivity;
import com.fenlelia.icenterteacher.view.home.activity.TeacherCalendarListActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.ChildTeacherWorldActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.EleCourseActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.InviteToClassH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.NewProductShopH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.NoticeListActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.OpenWormholeH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.ParentWebActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.PictureBookH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.ProductShopH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.VideoSurveillanceH5Activity;
import com.fenlelia.icenterteacher.view.internetcelebrity.activity.InternetCelebrityActivity;
import com.fenlelia.icenterteacher.view.liferecord.activity.LifeRecordIndexPageActivity;
import com.fenlelia.icenterteacher.view.materials.TeachingMaterialsH5Activity;
import com.fenlelia.icenterteacher.view.newhome.adapter.FunctionAdapter;
import com.fenlelia.icenterteacher.view.newhome.impl.IFunctionsView;
import com.fenlelia.icenterteacher.view.news.activity.CenterNewsActivity;
import com.fenlelia.icenterteacher.view.payonline.PayOnlineActivity;
import com.fenlelia.icenterteacher.view.poster_utils.activity.AdmissionsIndexActivity;
import com.fenlelia.icenterteacher.view.potentialstd.activity.PotentialRecruitCardActivity;
import com.fenlelia.icenterteacher.view.potentialstd.activity.PotentialStdListActivity;
import com.fenlelia.icenterteacher.view.recipes.activity.RecipesIndexActivity;
import com.fenlelia.icenterteacher.view.schoolcheck.activity.CheckTableActivity;
import com.fenlelia.icenterteacher.view.shortvideotrain.activity.ShortVideoTrainListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the activity and as the IFunctionsView the presenter reports back to; rv1 and rv2
 * are assigned from the layout by FunctionsActivity_ViewBinding.
 */
public class FunctionsActivity extends BaseActivity<IFunctionsView,FunctionsPresenter> implements IFunctionsView {
    RecyclerView rv1;
    RecyclerView rv2;
    /**
     * Adapters and lists come in pairs: functionAdapter1 renders list1 in rv1 and functionAdapter2
     * renders list2 in rv2, and both lists are refilled in place on each refresh.
     */
    private FunctionAdapter functionAdapter1;
    private FunctionAdapter functionAdapter2;
    private List<IconDataBean> list1=new ArrayList<>();
    private List<IconDataBean> list2=new ArrayList<>();
    /**
     * Read from the launching intent in initView and passed on unchanged only to the report-card
     * screen in case 7; if the intent carries no such extra, getStringExtra returns null and that
     * null is what gets forwarded.
     */
    private String  allSheetsMsg="";   //全科评 sheetLists
    private int allSheetsType=0;

    @Override
    public FunctionsPresenter initPresenter() {
        return new FunctionsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_functions;
    }

    @Override
    protected void initView() {
        setTitleText("功能应用");
        setTitleBack();
        allSheetsMsg=getIntent().getStringExtra("allSheetsMsg");
        // setHasFixedSize tells each grid that adapter changes won't alter its own size, and
        // turning off nested scrolling leaves scrolling to an enclosing container rather than to
        // the grid.
        rv1.setHasFixedSize(true);
        rv1.setNestedScrollingEnabled(false);
        rv2.setHasFixedSize(true);
        rv2.setNestedScrollingEnabled(false);
        // Five columns per row, so the first grid, which refreshFunctions caps at ten icons, shows
        // at most two rows.
        rv1.setLayoutManager(new GridLayoutManager(this,5,OrientationHelper.VERTICAL,false));
        rv2.setLayoutManager(new GridLayoutManager(this,5,OrientationHelper.VERTICAL,false));
        functionAdapter1=new FunctionAdapter(R.layout.item_funtion,list1);
        // Only taps on the child view with id ll_menu_item are handled; each grid's listener
        // passes its own list, so position indexes the grid that was actually tapped.
        functionAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.ll_menu_item:
                        onMenuItemClicked(adapter,view,position,list1);
                        break;
                }
            }
        });
        // Same wiring as the first grid, but positions here index list2, which holds the icons
        // from the eleventh onward.
        functionAdapter2=new FunctionAdapter(R.layout.item_funtion,list2);
        functionAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.ll_menu_item:
                        onMenuItemClicked(adapter,view,position,list2);
                        break;
                }
            }
        });
        rv1.setAdapter(functionAdapter1);
        rv2.setAdapter(functionAdapter2);
    }

    /**
     * Chooses the destination from the tapped item's icon type string, not from its position or
     * name. The type must be non-null, because switching on a null String throws
     * NullPointerException. Any type without its own case falls to default and opens the item's
     * own H5 URL, passing its name along, exactly as case 55 does.
     */
    private void onMenuItemClicked(BaseQuickAdapter adapter, View view, int position, List<IconDataBean> dataList) {
        switch (dataList.get(position).getIcon_type_name()){
            case "1"://潜在学员
                PotentialStdListActivity.startPotentialStdListActivity(this, 0, 0, 0, "全部");
                break;
            case "2"://招生广告
                startActivity(new Intent(this, AdmissionsIndexActivity.class));
                break;
            case "3":
                startActivity(new Intent(this, SchoolWebH5Activity.class));
                break;
            case "4": //园所新闻
                startActivity(new Intent(this, CenterNewsActivity.class));
                break;
            case "5": //健康餐谱
                RecipesIndexActivity.startRecipesIndexActivity(activity, "", "");
                break;
            case "6": //云助训
                startActivity(new Intent(this, CloudTrainingActivity.class));
                break;
            case "7": //待点评成绩单
                // The only entry that forwards allSheetsMsg to the screen it opens.
                Intent intent2=new Intent(this, OffLineAchievementHomeActivity.class);
                intent2.putExtra("allSheetsMsg",allSheetsMsg);
                startActivity(intent2);
                break;
            case "8": //教案解读
                Intent intent=new Intent(this, TeachPlanActivity.class);
                intent.putExtra("from_channel",1);
                startActivity(intent);
                break;
            case "9": //视频监控
                startActivity(new Intent(this, VideoSurveillanceH5Activity.class));
                break;
            case "10": //进班门槛
                startActivity(new Intent(this, EnterClassActivity.class));
                break;
            case "11": //育客通知
                // Cases 11 and 30 open the same notice list and differ only in the noticeType
                // extra, "4" here and "8" in case 30.
                Intent intent1=new Intent(this, NoticeListActivity.class);
                intent1.putExtra("noticeType","4");
                startActivity(intent1);
                break;
            case "12": // 在线缴费
                PayOnlineActivity.startPayOnlineActivity(this, 2, UserManager.getInstance().getMember_id());
                break;
            case "13": //电子课程
                startActivity(new Intent(this, EleCourseActivity.class));
                break;
            case "55": //优质功能
                // Same behaviour as default. The cast requires getH5_url to hold a String; any
                // other type throws ClassCastException on the tap.
                BaseH5Activity.startBaseH5Activity(this, (String) dataList.get(position).getH5_url(), dataList.get(position).getName());

                break;
            case "14": //教辅材料
                TeachingMaterialsH5Activity.startTeachingMaterialsActivity(this, "https://weixin.eduportal.example/edushop/app/eduTrans");
                break;
            case "16": //产品商城
                startActivity(new Intent(this, ProductShopH5Activity.class));
                break;

            case "15": //童伴世界
                startActivity(new Intent(this, ChildTeacherWorldActivity.class));
                break;
            case "17": //教师日历
                startActivity(new Intent(this, TeacherCalendarListActivity.class));
                break;
            case "18": //亲子会
                startActivity(new Intent(this, OpenWormholeH5Activity.class));
                break;
            case "19": //家长成长学院
                startActivity(new Intent(this, ParentWebActivity.class));
                break;
            case "20": //绘本故事
                startActivity(new Intent(this, PictureBookH5Activity.class));
                break;
            case "21": //打开内测小程序

                // A new API object is created on every tap. The request targets the mini-program
                // named by userName, with an empty path, and is handed to sendReq.
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填写微信小程序原始id
                req.path = ""; // 填写拉起的小程序路径
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 0 表示正式版，同时也为默认值.
                api.sendReq(req);
                break;
            case "22": //考勤日历
                startActivity(new Intent(this, AttendCalendarActivity.class));
                break;
            case "23": //考勤轨迹
                startActivity(new Intent(this, AttendTrackActivity.class));
                break;
            case "24": //学员考勤
                startActivity(new Intent(this, StudentAttendActivity.class));
                break;

            case "25": //邀请入班
                startActivity(new Intent(this, InviteToClassH5Activity.class));
                break;

            case "26": //成长测评
                startActivity(new Intent(this, GrowCePingActivity.class));
                break;

            case "27": //生活记录
                LifeRecordIndexPageActivity.startLifeRecordIndexPageActivity(this);
                break;

            case "28": //孩子档案
                startActivity(new Intent(this, ChildArchivesListActivity.class));
                break;

            case "29": //生活记录顶部右侧动态
                // Opens the same contact H5 page, with the same arguments, that
                // LifeJournalActivity opens when a student row is tapped.
                HomeContactH5Activity.startHomeContactActivity(this, "https://saas.kidsapp.example/journal/getstudentslist", "android", UserManager.getInstance().getMember_id(), 4);
                break;

            case "30": //育客通知
                Intent intent3=new Intent(this, NoticeListActivity.class);
                intent3.putExtra("noticeType","8");
                startActivity(intent3);
                break;

            case "31": //更多功能
                // Starts a new instance of this same activity on top of the current one.
                startActivity(new Intent(this, FunctionsActivity.class));
                break;
            case "44": //成长报告
                startActivity(new Intent(this, GrowReportStudentListActivity.class));
                break;
            case "45": //短视频培训
                ShortVideoTrainListActivity.startShortVideoTrainListActivity(this);
                break;
            case "47": //网红训练营
                startActivity(new Intent(this, InternetCelebrityActivity.class));
                break;
            case "50": //招生卡片
                startActivity(new Intent(this, PotentialRecruitCardActivity.class));
                break;
            case "52": //积分商城
                // Nothing opens at this point; the shop is started in reqShopLogin once the
                // presenter delivers the login result.
                presenter.reqShopLogin(UserManager.getInstance().getMember_id());
                break;
            case "53": //考勤点名
                startActivity(new Intent(this, CheckTableActivity.class));
                break;
            default:
                // Unknown or unlisted icon types end up here, so a new type from the server still
                // opens as long as it carries an h5_url.
                BaseH5Activity.startBaseH5Activity(this, (String) dataList.get(position).getH5_url(), dataList.get(position).getName());
                break;
        }

    }

    /**
     * Shows the progress dialog before the request, and reqAllFunctionsResult closes it whatever
     * the outcome. Concatenating with an empty string turns the member id into a String.
     */
    @Override
    protected void initData() {
        startDialog();
        presenter.reqAllFunctions(UserManager.getInstance().getMember_id() + "");
    }

    /**
     * Closes the dialog for every infoType but refreshes only on NET_SUCCESS; on any other value
     * both grids keep their previous contents.
     */
    @Override
    public void reqAllFunctionsResult(AllFunctionsBean allFunctionsBean, String infoType) {
            stopDialog();
        switch (infoType){
            case "NET_SUCCESS":
                refreshFunctions(allFunctionsBean);
                break;
        }
    }

    @Override
    public void reqShopLogin(ShopLoginBean shopLoginBean) {
        //跳转H5产品积分商城
        Intent intent=new Intent(activity, NewProductShopH5Activity.class);
        intent.putExtra("shopUrl",shopLoginBean.getData().getFull_jump_url());
        startActivity(intent);
    }

    /**
     * Clears both lists, then gives the first ten icons to list1 and the rest to list2. For 13
     * icons, list1 gets indices 0–9 and list2 gets 10–12; with 10 or fewer, all go to list1 and
     * list2 stays empty. A null icon list leaves both grids empty, but getData() itself must be
     * non-null. addAll copies the subList elements, so the lists don't stay tied to the response
     * list.
     */
    private void refreshFunctions(AllFunctionsBean allFunctionsBean) {
        list1.clear();
        list2.clear();
        List<IconDataBean> dataList=allFunctionsBean.getData().getList();
        if(dataList!=null) {
            if (dataList.size() > 10) {
                list1.addAll(dataList.subList(0, 10));
                list2.addAll(dataList.subList(10, dataList.size()));
            } else {
                list1.addAll(dataList);
            }
        }
        // Handing the lists to the adapters after filling them redraws both grids, including a
        // second grid that has just been emptied.
        functionAdapter1.setNewData(list1);
        functionAdapter2.setNewData(list2);
    }
}
