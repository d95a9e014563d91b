/*
 * Shows a screen of extra features as two four-column grids, each backed by its own adapter, and
 * opens a different screen for each tapped cell. initData sets up both lists and then calls
 * addClick, which attaches the two listeners. The listeners switch on cell position alone, so the
 * case numbers must stay in step with the order in which each adapter lays out its items. Most
 * cells start an activity with an empty 'url' extra or a fixed extra, and one opens a WeChat mini
 * program through the WeChat SDK. Positions not listed do nothing.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.GrowCePing.activity.GrowCePingActivity;
import com.fenlelia.icenterteacher.view.attendance.activity.AttendanceCalendarActivity;
import com.fenlelia.icenterteacher.view.cloudTrain.activity.CloudTrainingActivity;
import com.fenlelia.icenterteacher.view.home.activity.ChildArchivesListActivity;
import com.fenlelia.icenterteacher.view.home.activity.SignNameActivity;
import com.fenlelia.icenterteacher.view.home.activity.TeachPlanActivity;
import com.fenlelia.icenterteacher.view.home.activity.TeacherCalendarListActivity;
import com.fenlelia.icenterteacher.view.home.adapter.More2RcAdapter;
import com.fenlelia.icenterteacher.view.home.adapter.MoreRcAdapter;
import com.fenlelia.icenterteacher.view.news.activity.CenterNewsActivity;
import com.fenlelia.icenterteacher.view.payonline.PayOnlineActivity;
import com.fenlelia.icenterteacher.view.poster_utils.activity.AdmissionsIndexActivity;
import com.fenlelia.icenterteacher.view.recipes.activity.RecipesIndexActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MoreActivity extends CommonActivity {

    /**
     * These view fields are filled by MoreActivity_ViewBinding.
     */
    RefreshLayout refreshLayout;
    RecyclerView rc_more1;
    RecyclerView rc_more2;

    MoreRcAdapter adapter;
    More2RcAdapter adapter2;
    GridLayoutManager manager;
    GridLayoutManager manager2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        setTitleText("更多功能");
        setTitleBack();
    }

    @Override
    protected void initData() {
        // Pure scroll mode turns off pull-to-refresh and load-more and keeps only the elastic
        // over-scroll.
        refreshLayout.setEnablePureScrollMode(true);
        adapter = new MoreRcAdapter(activity);
        adapter2 = new More2RcAdapter(activity);
        // Each list gets its own manager, because one layout manager cannot be attached to two
        // RecyclerViews. Both use four columns, so position 5 is the second cell of the second
        // row.
        manager = new GridLayoutManager(activity, 4);
        manager2 = new GridLayoutManager(activity, 4);
        rc_more1.setLayoutManager(manager);
        rc_more2.setLayoutManager(manager2);
        rc_more1.setAdapter(adapter);
        rc_more2.setAdapter(adapter2);
        // Must run after both adapters are created above; before that the adapter fields are null.
        addClick();
    }

    /**
     * Position-to-screen table for both grids; if an adapter's item order changes, the matching
     * case numbers here must change too.
     */
    private void addClick() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (position) {
                    case 0:
                        Intent intent = new Intent(activity, GrowCePingActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        Intent intent2 = new Intent(activity, ChildArchivesListActivity.class);
                        startActivity(intent2);
                        break;
                    case 2:
                        Intent intentNc = new Intent(activity, SignNameActivity.class);
                        startActivity(intentNc);
                        break;
                    case 3:
                        Intent intent1 = new Intent(activity, TeachPlanActivity.class);
                        // Cases 3, 4 and 6 send a 'url' extra holding an empty string, so the
                        // target screens get the key with no text.
                        intent1.putExtra("url", "");
                        startActivity(intent1);
                        break;
                    case 4:
                        Intent intentElectron = new Intent(activity, EleCourseActivity.class);
                        intentElectron.putExtra("url", "");
                        startActivity(intentElectron);
                        break;
                    case 5:
                        Intent intent4 = new Intent(activity, OpenWormholeH5Activity.class);
                        startActivity(intent4);
                        break;
                    case 6:
                        Intent intentCloud = new Intent(activity, CloudTrainingActivity.class);
                        intentCloud.putExtra("url", "");
                        startActivity(intentCloud);
                        break;
                    case 7:
                        // Opens online payment through the target activity's own static starter,
                        // with the fixed argument 4 and the member id.
                        PayOnlineActivity.startPayOnlineActivity(MoreActivity.this, 4, UserManager.getInstance().getMember_id());
                        break;
                    // Any position outside 0 to 7 in the first grid is ignored.
                    default:
                        break;
                }
            }
        });
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (position) {
                    case 0:
                        Intent intent = new Intent(activity, NoticeListActivity.class);
                        // Cases 0 and 1 open the same notice list and differ only in noticeType,
                        // '8' or '4'.
                        intent.putExtra("noticeType", "8");
                        startActivity(intent);
                        break;
                    case 1:
                        Intent intentCloud = new Intent(activity, NoticeListActivity.class);
                        intentCloud.putExtra("noticeType", "4");
                        startActivity(intentCloud);
                        break;
                    case 2:
                        Intent mSchool = new Intent(activity, SchoolWebActivity.class);
                        // The title is read from the school name that UserManager holds at the
                        // moment of the tap.
                        mSchool.putExtra("title", UserManager.getInstance().getSchoolName());
                        startActivity(mSchool);
                        break;
                    case 3://食谱
                        // The recipes screen is opened with two empty strings through its static
                        // starter.
                        RecipesIndexActivity.startRecipesIndexActivity(activity, "", "");
                        break;
                    case 4:
                        Intent news = new Intent(activity, CenterNewsActivity.class);
                        startActivity(news);
                        break;
                    case 5:
                        Intent mSurveillance = new Intent(activity, VideoSurveillanceH5Activity.class);
                        mSurveillance.putExtra("url", "");
                        startActivity(mSurveillance);
                        break;
                    case 6:
                        Intent mAttendanceCalendarActivity = new Intent(activity, AttendanceCalendarActivity.class);
                        startActivity(mAttendanceCalendarActivity);
                        break;
                    case 7:
                        Intent mChildAlbum = new Intent(activity, ChildTeacherWorldActivity.class);
                        startActivity(mChildAlbum);
                        break;
                    case 8:
                        Intent intentBook = new Intent(activity, PictureBookH5Activity.class);
                        intentBook.putExtra("url", "");
                        startActivity(intentBook);
                        break;
                    case 9:
                        Intent intentList = new Intent(activity, TeacherCalendarListActivity.class);
                        startActivity(intentList);
                        break;
                    case 10:
                        // A new WeChat API object is created on each tap, and sendReq hands the
                        // launch request to WeChat.
                        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_LAUNCH_MINI_PROGRAM_ID"; // 填小程序原始id
                        req.path = "";                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                        break;
                    case 11:
                        Intent intent1 =new Intent(activity, AdmissionsIndexActivity.class);
                        startActivity(intent1);
                        break;
                    case 12:
                        // Position 12 opens InviteToClassH5Activity and is the highest position
                        // the second grid handles.
                        Intent intent2 =new Intent(activity, InviteToClassH5Activity.class);
                        startActivity(intent2);
                        break;
                    // Any position outside 0 to 12 in the second grid is ignored.
                    default:
                        break;
                }

            }
        });

    }

}
