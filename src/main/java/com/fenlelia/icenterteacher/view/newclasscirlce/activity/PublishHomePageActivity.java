/*
 * Works as the launch menu for the class circle publish screens. It shows the teacher's post and
 * like totals and opens the notification, photo, video, health report or recipes screen, finishing
 * itself after each one. The totals come first from the hub and hub_zan Intent extras, which
 * default to 0, and are then replaced by the counts the presenter returns to
 * reqClassCircleCountResult. The activity stays registered on EventBus from initView to onDestroy,
 * so an EB_PUBLISH_SUCCESS string also closes it. Every close, including taps on the container or
 * the cancel icon, goes through finish, which applies a fade-out exit.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.newclasscircle.ClassCircleCountBean;
import com.fenlelia.icenterteacher.presenter.newclasscircle.PublishHomePagePresenter;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.newclasscirlce.impl.IPublishHomePageView;
import com.fenlelia.icenterteacher.view.recipes.activity.RecipesIndexActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 新的班级圈活动 发布主页面
 */
public class PublishHomePageActivity extends BaseActivity<IPublishHomePageView, PublishHomePagePresenter> implements IPublishHomePageView {


    RelativeLayout rl_container;
    ImageView img_cancel_publish;
    TextView tv_hub;
    TextView tv_hub_zan;
    TextView tv_recipes;

    /**
     * These are the totals shown by tv_hub and tv_hub_zan, first from the Intent extras and later
     * from the server count.
     */
    private int hub;
    private int hub_zan;


    @Override
    public PublishHomePagePresenter initPresenter() {
        return new PublishHomePagePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_home_page;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, which matches the activity's lifetime.
        EventBus.getDefault().register(this);
        hub = getIntent().getIntExtra("hub", 0);
        hub_zan = getIntent().getIntExtra("hub_zan", 0);
        // The Html markup draws the label gray and the number larger in dark red, with
        // non-breaking spaces around it; for example, hub 12 renders as the label, a big red 12,
        // then the unit.
        tv_hub.setText(Html.fromHtml("<font color=\"#333333\">累计发布动态&nbsp;&nbsp</font><font color=\"#ac0303\"><big>" + hub + "&nbsp;&nbsp</big></font>" + "<font color=\"#333333\">条</font>"));
        tv_hub_zan.setText(Html.fromHtml("<font color=\"#333333\">收获点赞&nbsp;&nbsp</font><font color=\"#ac0303\"><big>" + hub_zan + "&nbsp;&nbsp</big></font>" + "<font color=\"#333333\">个</font>"));

        // The recipes entry is shown only when the app permission value is 2; any other value
        // hides it and removes its space.
        if (UserManager.getInstance().getApp_permission() == 2) {
            tv_recipes.setVisibility(View.VISIBLE);
        } else {
            tv_recipes.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // The result arrives in reqClassCircleCountResult, which overwrites the totals set from
        // the extras.
        presenter.reqClassCircleCount(UserManager.getInstance().getMember_id() + "");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_notification:
                // Each entry finishes this menu after starting its screen, so pressing back on
                // that screen does not return to the menu.
                startActivity(new Intent(this, PublishNotificationActivity.class));
                finish();
                break;
            case R.id.tv_photo:
                PublishPhotoTypeActivity.startPublishPhotoTypeActivity(this, 1);
                finish();
                break;
            case R.id.tv_video:
                PublishVideoTypeActivity.startPublishVideoTypeActivity(this, 2);
                finish();
                break;
            case R.id.tv_health:
                startActivity(new Intent(this, HealthReportActivity.class));
                finish();
                break;
            case R.id.rl_container:
                finish();
                break;
            case R.id.img_cancel_publish:
                finish();
                break;
            case R.id.tv_recipes://食谱管理
                startActivity(new Intent(this, RecipesIndexActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The 0 gives the incoming activity no animation while this one fades out. The call
        // follows super.finish so that it applies to this close.
        overridePendingTransition(0, R.anim.fade_out);
    }

    /**
     * No threadMode is given, so EventBus calls this on the posting thread. HealthReportActivity
     * posts this string after a successful publish, and any other string is ignored.
     */
    @Subscribe
    public void onEventMainThread(String msg) {
        switch (msg) {
            case "EB_PUBLISH_SUCCESS":
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void reqClassCircleCountResult(ClassCircleCountBean classCircleCountBean) {
        // A null result or null data leaves the totals from the extras in place.
        if (classCircleCountBean != null && classCircleCountBean.getData() != null) {
            hub = classCircleCountBean.getData().getHub();
            hub_zan = classCircleCountBean.getData().getHub_zan();
            tv_hub.setText(Html.fromHtml("<font color=\"#333333\">累计发布动态&nbsp;&nbsp</font><font color=\"#ac0303\"><big>" + hub + "&nbsp;&nbsp</big></font>" + "<font color=\"#333333\">条</font>"));
            tv_hub_zan.setText(Html.fromHtml("<font color=\"#333333\">收获点赞&nbsp;&nbsp</font><font color=\"#ac0303\"><big>" + hub_zan + "&nbsp;&nbsp</big></font>" + "<font color=\"#333333\">个</font>"));
        }
    }
}
