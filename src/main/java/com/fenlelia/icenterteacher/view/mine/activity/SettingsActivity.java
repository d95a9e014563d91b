/*
 * Settings screen that shows the app version, whether notifications are enabled, the cache size,
 * and a button whose label reflects the login state. The view binding sends clicks to
 * onViewClicked, which opens the instruction or about page, the notification dialog or the
 * cache-clearing dialog, or logs out. Logout clears UserManager and the stored credential keys and
 * posts ExitLoginEB. It then starts LoginActivity in a fresh cleared task, clears JPush
 * notifications, alias and tags, and sets JPUSH_KEY to false. The notification label is computed
 * in initView and again in each onResume.
 */
package com.fenlelia.icenterteacher.view.mine.activity;

import android.content.Intent;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.bean.login.ExitLoginEB;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.utils.AppUtils;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.SPUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.login.activity.LoginActivity;
import com.fenlelia.icenterteacher.weight.PublicNoticeView;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置
 */

public class SettingsActivity extends CommonActivity {
    Button btnExitLogin;
    RelativeLayout instruction;
    RelativeLayout aboutUs;
    RelativeLayout rlClearCache;
    TextView tv_currentCache;
    TextView tv_app_version;
    TextView tv_app_notice;
    RelativeLayout rl_app_notice;
    long cacheSize;
    /**
     * Set in initData and passed to the clear-cache dialog; it stays null if getCacheDir throws.
     */
    private File files;
    private String formetFileSize;

    private Intent intent;
    /**
     * Read once when the activity object is created, so it does not change while this screen is
     * open, even after exitLogin clears the user.
     */
    private boolean isLogin = UserManager.getInstance().isLogin();

    @Override
    protected void initView() {
        setTitleText("设置");
        setTitleBack();
        boolean isOpenNotice = NotificationManagerCompat.from(activity).areNotificationsEnabled();

        if (!isOpenNotice) {
            tv_app_notice.setText("未开启");
        } else {
            tv_app_notice.setText("已开启");
        }
    }

    @Override
    protected void initData() {
        tv_app_version.setText("V" + Global.getInstance().versionName);
        isLogin();

        // Any exception while measuring or formatting the cache is only printed, and the cache
        // label keeps its layout text.
        try {
            files = getCacheDir();
            cacheSize = AppUtils.getFolderSize(files);
            formetFileSize = AppUtils.FormetFileSize(cacheSize);
            tv_currentCache.setText(formetFileSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_settings;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_exit_login:
                exitLogin();//退出登录
                break;
            case R.id.rl_instruction:
                startActivity(new Intent(this, InstructionActivity.class));//功能介绍
                break;
            case R.id.rl_about_us:
                startActivity(new Intent(this, AboutUsActivity.class));//关于我们
                break;
            case R.id.rl_app_notice:
                openSystemNotice();//系统设置中打开通知
                break;
            case R.id.rl_clear_cache:
                // The skip relies on the label reading exactly "0M"; any other text, including
                // another way of writing zero, opens the clearing dialog.
                if (tv_currentCache.getText().equals("0M")) {
                    Toast.makeText(this, "无缓存数据", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The dialog receives the cache directory and the label view, so it can delete the
                // files and update the displayed size itself.
                PublicNoticeView.getInstance().clearCacheDialog(activity, files, tv_currentCache);//清除用户缓存
                break;
        }
    }


    /**
     * 系统设置中打开通知
     */
    private void openSystemNotice() {
        // The state is queried fresh here instead of trusting the label, which may be stale until
        // the next onResume.
        boolean isOpenNotice = NotificationManagerCompat.from(activity).areNotificationsEnabled();

        if (!isOpenNotice) {
            PublicNoticeView.getInstance().showSystemNoticeDiaLog(activity);
        } else {
            ToastUtil.getInstance().showToast("已开启");
        }
    }

    /**
     * The method shares its name with the field; it only picks the button text from the value
     * captured at construction.
     */
    private void isLogin() {
        Log.e("--设置页面是否登录-->", "-<" + isLogin + ">");
        if (isLogin) {
            //登录状态
            btnExitLogin.setText(R.string.exit_login);
        } else {
            btnExitLogin.setText("立即登录");
        }
    }

    /**
     * This runs for either button label, so pressing "立即登录" while logged out also clears the
     * stored data and opens LoginActivity.
     */
    private void exitLogin() {
        Log.e("--是否登录-->", "-<" + isLogin + ">");

        //清理UserManager
        UserManager instance = UserManager.getInstance();
        instance.clear();

        // These logs run after clear() to confirm it; the password is shown only as "***" when it
        // is non-empty.
        LogUtils.d("退出登录", "UserManager-->_phone=" + instance.getPhone());
        LogUtils.d("退出登录", "UserManager-->password=" + (TextUtils.isEmpty(instance.getPassword()) ? "" : "***"));

        //清空本地存储 数据
        SPUtils.remove(activity, "phone");
        SPUtils.remove(activity, "password");
        SPUtils.remove(activity, "LOGIN_TYPE");
        SPUtils.remove(activity, "phone");
        //清空全局
        SPUtils.remove(activity, "LoginBean");

        // Reads go through the Global.getInstance() context, which shows that the values removed
        // through activity are meant to be the same stored keys.
        LogUtils.d("退出登录-本地存储SPUtils-", "-->PHONE=" + SPUtils.getString(Global.getInstance(), "phone", ""));
        LogUtils.d("退出登录-本地存储SPUtils-", "-->PASSWORD=" + (TextUtils.isEmpty(SPUtils.getString(Global.getInstance(), "password", "")) ? "" : "***"));
        LogUtils.d("退出登录-本地存储SPUtils-", "-->LOGIN_TYPE=" + SPUtils.getString(Global.getInstance(), "LOGIN_TYPE", ""));

        //销毁主页面
        EventBus.getDefault().post(new ExitLoginEB());
        //启动登录页面
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK discards the existing task, this activity included, so
        // Back from the login page does not return here even though finish() is never called.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

        // Push cleanup runs after LoginActivity has been requested; these calls still work because
        // this object has not been destroyed yet.
        cancleTagAndAlias();
        SPUtils.putBoolean(Global.getInstance(), "JPUSH_KEY", false);
    }


    /**
     * 清除推送通知、tag和别名
     */
    private void cancleTagAndAlias() {
        JPushInterface.clearAllNotifications(this);

        String alias = "";//设备别名，填空即为 删除别名
        Set<String> tags = new HashSet<>();//空的tag集合
        // The outcome arrives asynchronously in mAliasCallback.
        JPushInterface.setAliasAndTags(activity, alias, tags, mAliasCallback);
    }

    /**
     * 极光推送，别名设置结果回调
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    Log.e("TAG", "Set tag and alias success" + "极光推送别名设置成功");
                    break;
                case 6002:
                    Log.e("TAG", "Failed to set alias and tags due to timeout. Try again after 60s." + "极光推送别名设置失败，60秒后重试");
                    break;
                default:
                    Log.e("TAG", "极光推送设置失败，" + "Failed with errorCode = " + code);
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        // Re-reading here makes the label reflect a change made in the system notification
        // settings while this screen was paused.
        super.onResume();
        LogUtils.d("onResume-", "onResume");
        boolean isOpenNotice = NotificationManagerCompat.from(activity).areNotificationsEnabled();

        if (!isOpenNotice) {
            LogUtils.d("onResume-","未开启");
            tv_app_notice.setText("未开启");
        } else {
            LogUtils.d("onResume-","已开启");
            tv_app_notice.setText("已开启");
        }
    }
}
