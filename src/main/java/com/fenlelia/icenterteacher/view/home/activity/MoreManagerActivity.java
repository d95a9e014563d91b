/*
 * Shows two four-column grids of feature shortcuts and opens a screen for each tapped cell. The
 * layout is never refreshed; it only allows scrolling. Each click listener maps the adapter
 * position to a destination through a switch, so the order of items inside MoreManagerRcAdapter
 * and MoreManager2RcAdapter decides where each tap leads. Adding, removing or reordering adapter
 * items without changing the matching case numbers sends taps to the wrong screens.
 */
package com.fenlelia.icenterteacher.view.home.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.view.MainActivity;
import com.fenlelia.icenterteacher.view.achievement.activity.OffLineAchievementHomeActivity;
import com.fenlelia.icenterteacher.view.cloudTrain.activity.CloudTrainingActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.AdmissionsManageMoreActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.ChildTeacherWorldActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.EleCourseActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.InviteToClassH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.NoticeListActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.OpenWormholeH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.ParentWebActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.PictureBookH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.ProductShopH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.SchoolWebActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.VideoSurveillanceH5Activity;
import com.fenlelia.icenterteacher.view.home.adapter.MoreManager2RcAdapter;
import com.fenlelia.icenterteacher.view.home.adapter.MoreManagerRcAdapter;
import com.fenlelia.icenterteacher.view.news.activity.CenterNewsActivity;
import com.fenlelia.icenterteacher.view.poster_utils.activity.AdmissionsIndexActivity;
import com.fenlelia.icenterteacher.view.recipes.activity.RecipesIndexActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import butterknife.BindView;

/**
 * Extends CommonActivity rather than the presenter-based base class, because the screen loads no
 * data and only navigates.
 */
public class MoreManagerActivity extends CommonActivity {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.rc_more1)
    RecyclerView rc_more1;
    MoreManagerRcAdapter adapter;
    GridLayoutManager manager;

    @BindView(R.id.rc_more2)
    RecyclerView rc_more2;
    MoreManager2RcAdapter adapter2;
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
        // Pure scroll mode lets the content bounce but turns off the refresh and load-more
        // actions, which this static grid does not need.
        refreshLayout.setEnablePureScrollMode(true);

        adapter = new MoreManagerRcAdapter(activity);
        adapter2 = new MoreManager2RcAdapter(activity);

        // Both grids use four columns, so positions 0 to 3 fill the first row and 4 to 7 fill the
        // second.
        manager = new GridLayoutManager(activity, 4);
        manager2 = new GridLayoutManager(activity, 4);
        rc_more1.setLayoutManager(manager);
        rc_more2.setLayoutManager(manager2);
        rc_more1.setAdapter(adapter);
        rc_more2.setAdapter(adapter2);

        addClick();
    }

    /**
     * Positions are hard-coded case numbers; any position without a case does nothing when tapped.
     */
    private void addClick() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (position) {
                    case 0:
                        Intent admissionsIntent = new Intent(activity, AdmissionsManageMoreActivity.class);
                        startActivity(admissionsIntent);
                        break;
                    case 1:
                        Intent videoIntent = new Intent(activity, VideoSurveillanceH5Activity.class);
                        startActivity(videoIntent);
                        break;
                    case 2:
                        Intent achievementIntent = new Intent(activity, OffLineAchievementHomeActivity.class);
                        startActivity(achievementIntent);
                        break;

                    case 3:
                        // MainActivity is started with the extra centerClassIntent, whose key and
                        // value are the same string.
                        Intent zbIntent = new Intent(activity, MainActivity.class);
                        zbIntent.putExtra("centerClassIntent", "centerClassIntent");
                        startActivity(zbIntent);
                        break;
                    case 4:
                        Intent schoolIntent = new Intent(activity, SchoolWebActivity.class);
                        startActivity(schoolIntent);
                        break;
                    case 5:
                        Intent cnewsIntent = new Intent(activity, CenterNewsActivity.class);
                        startActivity(cnewsIntent);
                        break;
                    case 6:
                        Intent gradeIntent = new Intent(activity, NoticeListActivity.class);
                        // Uses notice type "4", the same value the message list uses for school
                        // notices.
                        gradeIntent.putExtra("noticeType", "4");
                        startActivity(gradeIntent);
                        break;

                    case 7:
                        // Opens recipes with an empty title and an empty id, unlike the message
                        // list, which passes a message's own values.
                        RecipesIndexActivity.startRecipesIndexActivity(activity, "", "");
                        break;

                    case 8:
                        Intent shopIntent = new Intent(activity, ProductShopH5Activity.class);
                        // The url extra is passed as an empty string; the same is done for the
                        // picture book screen below.
                        shopIntent.putExtra("url", "");
                        startActivity(shopIntent);
                        break;

                    case 9:
                        Intent trainUrlIntent = new Intent(activity, CloudTrainingActivity.class);
                        startActivity(trainUrlIntent);
                        break;

                    case 10:
                        Intent worIntent = new Intent(activity, OpenWormholeH5Activity.class);
                        startActivity(worIntent);
                        break;
                }
            }
        });

        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (position) {

                    case 0:
                        Intent newsIntent = new Intent(activity, ParentWebActivity.class);
                        startActivity(newsIntent);
                        break;

                    case 1:
                        Intent courseIntent = new Intent(activity, EleCourseActivity.class);
                        startActivity(courseIntent);
                        break;

                    case 2:
                        Intent cloudIntent = new Intent(activity, ChildTeacherWorldActivity.class);
                        startActivity(cloudIntent);
                        break;
                    case 3:
                        Intent bookIntent = new Intent(activity, PictureBookH5Activity.class);
                        bookIntent.putExtra("url", "");
                        startActivity(bookIntent);
                        break;
                    case 4:
                        Intent canderIntent = new Intent(activity, TeacherCalendarListActivity.class);
                        startActivity(canderIntent);
                        break;
                    case 5:
                        // A new WXAPI instance is created on every tap of this cell, and the
                        // request below goes out through it.
                        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID"); //appId 应用ID（需在微信开放平台申请）,传null值将无法注册到微信
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                        req.path = "";    //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                        break;
                    case 6:
                        Intent enrollIntent = new Intent(activity, AdmissionsIndexActivity.class);
                        startActivity(enrollIntent);
                        break;
                    case 7:
                        Intent invitationIntent = new Intent(activity, InviteToClassH5Activity.class);
                        startActivity(invitationIntent);
                        break;

                }
            }
        });
    }

}
