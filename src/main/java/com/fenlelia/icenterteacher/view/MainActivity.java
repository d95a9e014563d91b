/*
 * Builds the five bottom tabs in a fixed order, choosing the manager or teacher home page by the
 * stored permission, and hands them to BottomTabManager with the radio group and container. The
 * launching intent, and each later one delivered while the activity exists, picks the starting
 * tab. EventBus carries the unread count, its decrements and the logout signal into this activity
 * from the time initView registers it until onDestroy unregisters it. The course fragment is kept
 * in a field so Back can step through its web view history first.
 */
package com.fenlelia.icenterteacher.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.bean.login.ExitLoginEB;
import com.fenlelia.icenterteacher.global.BottomTabManager;
import com.fenlelia.icenterteacher.service.LoginService;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.fragment.CourseMenuFragment;
import com.fenlelia.icenterteacher.view.mine.fragment.MineFragment;
import com.fenlelia.icenterteacher.view.newclasscirlce.fragment.NewClassCircleFragment;
import com.fenlelia.icenterteacher.view.newhome.fragment.NewHomePageManagerFragment;
import com.fenlelia.icenterteacher.view.newhome.fragment.NewHomePageTeacherFragment;
import com.fenlelia.icenterteacher.view.newmessage.fragment.MessageFragment;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * The main screen after login: the tabs of the bottom bar (the home page of the user's role, the
 * class circle, the courses, the messages and mine), and the unread-message badge.
 */
public class MainActivity extends CommonActivity implements BottomTabManager.OnBottomTabSelectListener {

    private RadioGroup rgTab;
    private TextView tvMsgCount;
    private int unreadCount;
    private CourseMenuFragment courseFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // the saved session is checked each time the main screen opens
        startService(new Intent(this, LoginService.class));
        rgTab = findViewById(R.id.rg_main_tab);
        tvMsgCount = findViewById(R.id.tv_msg_count);
        courseFragment = CourseMenuFragment.newInstance();
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Permission 2 gets the manager home page, and any other value gets the teacher one.
        fragments.add(UserManager.getInstance().getApp_permission() == 2
                ? NewHomePageManagerFragment.newInstance() : NewHomePageTeacherFragment.newInstance());
        fragments.add(NewClassCircleFragment.newInstance());
        fragments.add(courseFragment);
        fragments.add(MessageFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        new BottomTabManager(fragments, rgTab, getSupportFragmentManager(), R.id.fl_main_container, this);
        // Runs after the tab manager is built because it changes tabs only by checking radio
        // buttons.
        selectTabOf(getIntent());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it rather than the launching one.
        setIntent(intent);
        selectTabOf(intent);
    }

    /**
     * A push notification opens the messages tab, a class circle message the class circle tab,
     * and the class entry of the old manager page the home tab.
     */
    private void selectTabOf(Intent intent) {
        // The circle type is tested first, so an intent carrying both it and a push key opens the
        // class circle tab. An intent with none of the three extras leaves the current tab.
        if ("circle".equals(intent.getStringExtra("MSG_TYPE"))) {
            rgTab.check(R.id.rb_main_circle);
        } else if (!TextUtils.isEmpty(intent.getStringExtra("JPUSH_KEY"))) {
            rgTab.check(R.id.rb_main_message);
        } else if (intent.hasExtra("centerClassIntent")) {
            rgTab.check(R.id.rb_main_home);
        }
    }

    @Override
    public void onBottomTabSelectListener(RadioGroup group, int checkedId, int position) {
    }

    /**
     * Back goes back inside the course page first.
     */
    @Override
    public void onBackPressed() {
        WebView web = courseFragment.getProgressWebView();
        // Only on the course tab and only while the web view has history. Otherwise Back behaves
        // as usual.
        if (rgTab.getCheckedRadioButtonId() == R.id.rb_main_course && web != null && web.canGoBack()) {
            web.goBack();
            return;
        }
        super.onBackPressed();
    }

    /**
     * The unread count posted by the home page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgCount(Integer count) {
        // Any Integer posted on the default bus lands here and replaces the count rather than
        // adding to it.
        unreadCount = count;
        showUnreadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(String event) {
        // Decrements stop at zero, so extra decrease events never make the count negative.
        if ("decrease_unread_msg".equals(event) && unreadCount > 0) {
            unreadCount--;
            showUnreadCount();
        }
    }

    private void showUnreadCount() {
        // Hidden at zero, and counts over 99 are capped: 150 shows as 99+ while 42 shows as 42.
        tvMsgCount.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        tvMsgCount.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitLogin(ExitLoginEB event) {
        // A logout event closes the main screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregisters so the bus stops delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
