/*
 * Shows a school's micro website in a web view, with a banner for unpaid fees above it. initData
 * builds the page address from the user's school type and old school id, loads it, and asks the
 * presenter for the fee notice by phone. The answer arrives in getNoticeMsgView, which shows or
 * hides the banner. onResume repeats the fee request and releases the audio focus taken in
 * onPause, with audioManager and listener shared among those lifecycle methods and onDestroy. The
 * back key first steps back in web history, onBackPressed needs two presses within two seconds to
 * end the app, and the exit button logs out and returns to login.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.home.NoticeMsgBean;
import com.fenlelia.icenterteacher.bean.login.ExitLoginEB;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.presenter.home.NoticeMsgPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.SPUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.home.impl.INoticeMsgView;
import com.fenlelia.icenterteacher.view.login.activity.LoginActivity;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 类功能说明：微官网
 */
public class OfficialWebsiteActivity extends BaseActivity<INoticeMsgView, NoticeMsgPresenter> implements INoticeMsgView {

    // 定义页面中使用的变量
    private NoticeMsgPresenter presenter;

    /**
     * host and url are joined with "?id=" and the old school id into officialWebsiteUrl; phone is
     * the account phone and the only key of the fee request.
     */
    String host = "";
    String url = "";
    String phone = "";
    String officialWebsiteUrl = "";

    @BindView(R.id.exit)
    ImageView exit;
    @BindView(R.id.paylist)
    ImageView paylist;
    @BindView(R.id.progressWebView)
    ProgressWebView progressWebView;
    @BindView(R.id.rl_notice_close)
    RelativeLayout rlNoticeClose;
    @BindView(R.id.tv_notice_msg)
    TextView tvNoticeMsg;
    @BindView(R.id.layout_home_notice)
    RelativeLayout layoutHomeNotice;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;

    @Override
    public NoticeMsgPresenter initPresenter() {
        presenter = new NoticeMsgPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_official_network;
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 123 is not inspected anywhere; onRequestPermissionsResult only hands
            // the result to super.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS}, 123);
        }

    }

    @Override
    protected void initData() {
        int school_old_id = UserManager.getInstance().getSchool_old_id();
        // 学校类型决定微官网地址
        int schoolType = UserManager.getInstance().getSchool_type();
        phone = UserManager.getInstance().getPhone();
        String schoolName = UserManager.getInstance().getSchoolName();
        tvSchoolName.setText(schoolName);
        // Without a phone number, no page is loaded and no fee request is sent from here; only a
        // toast is shown.
        if (!TextUtils.isEmpty(phone)) {
            // Types 1, 2 and 10 each have their own host with the same path, and every other type
            // uses the type-2 host with a different path. Example: type 2 with old id 57 gives
            // that host plus "gongxue/index/wei_index/?id=57".
            if (schoolType == 1) {
                host = "http://weixin.school-a.example/";
                url = "gongxue/index/wei_index/";
                officialWebsiteUrl = host + url + "?id=" + school_old_id;
                LogUtils.d("微官网->schoolType-" + schoolType, "-officialWebsiteUrl=" + officialWebsiteUrl);
            } else if (schoolType == 2) { // 其他小学
                host = "http://i.school-b.example/";
                url = "gongxue/index/wei_index/";
                officialWebsiteUrl = host + url + "?id=" + school_old_id;
                LogUtils.d("微官网->schoolType-" + schoolType, "-officialWebsiteUrl=" + officialWebsiteUrl);
            } else if (schoolType == 10) {
                host = "http://i.school-c.example/";
                url = "gongxue/index/wei_index/";
                officialWebsiteUrl = host + url + "?id=" + school_old_id;
                LogUtils.d("微官网->schoolType-" + schoolType, "-officialWebsiteUrl=" + officialWebsiteUrl);
            } else { // 默认
                host = "http://i.school-b.example/";
                url = "jingcollege/index/wei_index/";
                officialWebsiteUrl = host + url + "?id=" + school_old_id;
                LogUtils.d("微官网->schoolType-" + schoolType, "-officialWebsiteUrl=" + officialWebsiteUrl);
            }
            LogUtils.d("微官网->initData_officialWebsiteUrl=", "" + officialWebsiteUrl);
            progressWebView.loadUrl(officialWebsiteUrl);

            // 请求欠费消息
            HashMap param = new HashMap<>();
            param.put("phone", phone);
            presenter.getNoticeMsgRequest(param);
        } else {
            ToastUtil.getInstance().showToast("未查询到用户手机号");
        }
    }

    @OnClick({R.id.exit, R.id.rl_notice_close})
    public void onViewClicked(View view) {
        // Closing only hides the banner until the next fee reply, which can show it again, for
        // example after the next onResume.
        switch (view.getId()) {
            case R.id.exit:
                exitLogin();
                break;
            case R.id.rl_notice_close: // 欠费消息关闭按钮
                layoutHomeNotice.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 退出登录
     */
    private void exitLogin() {
        // Clears the in-memory user, removes the stored login keys, posts ExitLoginEB on the
        // default EventBus and starts LoginActivity with NEW_TASK and CLEAR_TASK, so the current
        // task's activities are dropped and back cannot return here.
        UserManager instance = UserManager.getInstance();
        instance.clear();
        LogUtils.d("退出登录", "UserManager-->_phone=" + instance.getPhone());
        LogUtils.d("退出登录", "UserManager-->password cleared=" + TextUtils.isEmpty(instance.getPassword()));
        SPUtils.remove(activity, "phone");
        SPUtils.remove(activity, "password");
        SPUtils.remove(activity, "LOGIN_TYPE");
        SPUtils.remove(activity, "phone");
        LogUtils.d("退出登录-本地存储SPUtils-", "-->PHONE=" + SPUtils.getString(Global.getInstance(), "phone", ""));
        LogUtils.d("退出登录-本地存储SPUtils-", "-->PASSWORD cleared=" + TextUtils.isEmpty(SPUtils.getString(Global.getInstance(), "password", "")));
        LogUtils.d("退出登录-本地存储SPUtils-", "-->LOGIN_TYPE=" + SPUtils.getString(Global.getInstance(), "LOGIN_TYPE", ""));
        EventBus.getDefault().post(new ExitLoginEB());
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d("onKeyDown", "" + progressWebView.canGoBack());
        // The event is consumed only for the back key with web history to go back to; otherwise
        // default handling runs, which for the back key ends in onBackPressed and the double-press
        // check.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && progressWebView.canGoBack()) {
            progressWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Static, so shared by every instance of this activity; set by the first back press and reset
     * by the timer thread 2000 ms later.
     */
    private static Boolean isExit = false;

    @Override
    public void onBackPressed() {
        exitBy2Click(); //调用双击退出函数
    }

    /**
     * 双击退出函数
     */
    private void exitBy2Click() {
        // The first press sets the flag, shows the toast and schedules the reset on a new Timer. A
        // second press inside the two seconds finishes the activity and calls System.exit(0),
        // ending the process.
        Timer timer = null;
        if (!isExit) {
            isExit = true; // 准备退出
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000); // 2秒后取消退出状态

        } else {
            this.finish();
            System.exit(0);
        }
    }

    @Override
    public void getNoticeMsgView(NoticeMsgBean bean, String message) {
        // String.valueOf turns a null message into "null", which falls to default instead of
        // making the string switch throw.
        switch (String.valueOf(message)) {
            case "NET_SUCCESS": // 网络请求成功
                // An is_fee value above zero means fees are owed. Only NET_ERROR shows a toast;
                // any other message leaves the banner as it is.
                if (bean.getData().getFee_detail().getIs_fee() > 0) { // 有欠费情况
                    layoutHomeNotice.setVisibility(View.VISIBLE);
                } else { // 没有欠费情况
                    layoutHomeNotice.setVisibility(View.GONE);
                }

                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("数据加载失败！");
                break;
            default:
                break;
        }

    }

    /**
     * Runs every time the activity returns to the foreground, so the banner follows the latest fee
     * state even after the user has closed it.
     */
    @Override
    protected void onResume() {
        // 释放音频焦点
        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
        // 请求欠费消息
        HashMap param = new HashMap<>();
        param.put("phone", phone);
        presenter.getNoticeMsgRequest(param);
        super.onResume();
    }

    @Override
    protected void onPause() {
        // 暂停时申请临时音频焦点
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        listener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {

            }
        };
        audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same release as in onResume, for when the activity is destroyed while still holding
        // focus from onPause.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
        if (progressWebView != null) {
            progressWebView.destroy();
            progressWebView.loadUrl("about:blank");
        }
    }

    /**
     * Non-null only between onPause and the next onResume or onDestroy, that is, while the focus
     * request is held.
     */
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener listener;

    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }
}
