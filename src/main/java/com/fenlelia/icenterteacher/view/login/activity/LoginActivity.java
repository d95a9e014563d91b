/*
 * Runs the teacher login screen, switching between SMS-code and password entry, and puts a server
 * version check in front of every login attempt. Pressing login asks the presenter for the newest
 * version; CheckVersionView then either validates the form and sends the login request through
 * doLogin, or opens an update dialog whose button starts an APK download. Download progress flows
 * from a listener through myHandler, which at 100 percent launches the package installer and
 * closes the screen. A successful login copies the teacher's profile into UserManager and SPUtils,
 * resumes push, sets the push alias and opens MainActivity.
 */
package com.fenlelia.icenterteacher.view.login.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jpush.android.api.JPushInterface;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.CheckVersionBean;
import com.fenlelia.icenterteacher.bean.login.GetPhoneSmsCodeBean;
import com.fenlelia.icenterteacher.bean.login.LoginBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.http.DownloadProgressListener;
import com.fenlelia.icenterteacher.http.HttpUtils;
import com.fenlelia.icenterteacher.presenter.login.LoginPresenter;
import com.fenlelia.icenterteacher.utils.KeyboardUtil;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.MapUtils;
import com.fenlelia.icenterteacher.utils.RegexUtil;
import com.fenlelia.icenterteacher.utils.SPUtils;
import com.fenlelia.icenterteacher.utils.StringUtil;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.MainActivity;
import com.fenlelia.icenterteacher.view.login.impl.ILoginView;
import com.fenlelia.icenterteacher.weight.AppUpdateProgressDialog;
import com.fenlelia.icenterteacher.weight.ClearEditText;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;

public class LoginActivity extends BaseActivity<ILoginView, LoginPresenter> implements ILoginView, View.OnClickListener {


    @BindView(R.id.et_phone)
    ClearEditText edtPhone;
    @BindView(R.id.et_password)
    ClearEditText edtPassword;
    @BindView(R.id.cb_user_policy)
    CheckBox cb_user_policy;
    @BindView(R.id.btn_login_request)
    Button btnLoginRequest;
    @BindView(R.id.btn_get_sms_code)
    Button btnGetSmsCode;
    @BindView(R.id.et_sms_code)
    EditText edtSmsCode;
    @BindView(R.id.tv_account_pwd_login)
    TextView tv_account_pwd_login;
    @BindView(R.id.tv_code_login)
    TextView tv_code_login;
    @BindView(R.id.tv_forget_password)
    TextView tv_forget_password;
    @BindView(R.id.rl_other_container1)
    RelativeLayout rl_other_container1;
    @BindView(R.id.rl_other_container2)
    RelativeLayout rl_other_container2;
    @BindView(R.id.tv_privacy_agreement)
    TextView tv_privacy_agreement;
    @BindView(R.id.layout_password)
    LinearLayout layout_password;
    @BindView(R.id.layout_code)
    LinearLayout layout_code;
    /**
     * Starts false, so initView first shows the SMS-code layout. The two mode links flip it, and
     * doLogin reads it to decide which field is required and which credential key goes into the
     * request.
     */
    private boolean isPasswordLogin = false;
    /**
     * phone, password and code are refreshed from the input fields at the start of every doLogin
     * call.
     */
    String phone = "";
    String password = "";
    String realCode = "";
    String code = "";
    /**
     * Set true only when an SMS-code request succeeds, and cleared by the countdown's onFinish;
     * while it is true, getPhotoSmsCode skips its phone checks.
     */
    private boolean isCountdown;//标记是否开始倒计时
    /**
     * Request code sent with the storage and camera permission request in CheckVersionView.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    /**
     * Target APK path, set in CheckVersionView before the dialog is shown. Both the download
     * request in onClick and the installer intent in myHandler read it.
     */
    private File outputFile;
    private LinearLayout layoutUpdataMsg;
    private RelativeLayout layoutUpdata;
    private WebView wvUpdataContent;
    /**
     * Called by the download started in onClick. It only turns the byte counts into a percentage
     * and posts it, leaving all UI work to myHandler.
     */
    private DownloadProgressListener listener = new DownloadProgressListener() {
        @Override
        public void update(long bytesRead, long contentLength, boolean done) {
            // The multiplication happens in long before the division, so large files do not
            // overflow, and the integer division truncates. For example, 999 of 1000 bytes gives
            // 99900 / 1000 = 99, so 100 is reached only once every byte has arrived.
            int currentProgress = (int) (bytesRead * 100 / contentLength);

            Message message = new Message();
            message.arg1 = currentProgress;
            // 241 is the tag myHandler checks for; it ignores messages with any other value.
            message.what = 241;

            myHandler.sendMessage(message);
        }
    };
    /**
     * Created as a field during activity construction, so it runs handleMessage on the main
     * thread, and the dialog can be updated from the download callback.
     */
    Handler myHandler = new Handler() {

        public void handleMessage(Message msg) {
            int what = msg.what;
            if (what == 241) {
                int progress = msg.arg1;

                // dialog already exists at this point, because showdialog creates it before its
                // button can start the download.
                dialog.setProgress(progress);
                if (100 == progress) {
                    dialog.dismiss();
                    ToastUtil.getInstance().showToast("下载完成");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri contentUri = FileProvider.getUriForFile(Global.getInstance(), "com.fenlelia.icenterteacher.fileprovider", outputFile);
                        Intent installIntent = new Intent(Intent.ACTION_VIEW);
                        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                        startActivity(installIntent);
                    } else {
                        Intent installIntent = new Intent(Intent.ACTION_VIEW);
                        installIntent.setDataAndType(Uri.fromFile(outputFile), "application/vnd.android.package-archive");
                        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(installIntent);
                    }
                    // The login screen is finished once the installer has been launched.
                    finish();
                }

            }

        }
    };
    private AppUpdateProgressDialog dialog = null;
    private int mProgress = 0;
    private int mMaxProgress;
    private String updateContent = "";
    private String apkBaseUrl;
    private String apkDownloadUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_login;
    }

    @Override
    protected void initData() {
    }

    @Override
    public LoginPresenter initPresenter() {
        // The presenter receives this activity as its ILoginView and reports results back through
        // getLoginView, getGetSmsCodeView and CheckVersionView.
        return new LoginPresenter(this);
    }

    @Override
    protected void initView() {
        //登录的时候停止极光推送
        JPushInterface.stopPush(activity);
        refreshLoginType(isPasswordLogin);
    }

    @OnClick({R.id.btn_get_sms_code, R.id.btn_login_request, R.id.tv_account_pwd_login, R.id.tv_code_login,
            R.id.tv_forget_password, R.id.tv_privacy_agreement})
    public void onViewClicked(View view) {
        // Login goes through the version check first. The form checks and the login request happen
        // later in doLogin, which is called from CheckVersionView.
        switch (view.getId()) {
            case R.id.btn_get_sms_code:
                getPhotoSmsCode();
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(activity, ForgetPasswordActivity.class));
                break;
            case R.id.tv_privacy_agreement: {
                Intent intent = new Intent(this, PrivacyAgreementH5Activity.class);
                startActivity(intent);
            }
            break;
            case R.id.btn_login_request:
                KeyboardUtil.closeKeyboard(LoginActivity.this);
                if (HttpUtils.isNetWorkConn(Global.getInstance())) {
                    // The version check is sent with an empty parameter map.
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    presenter.getCheckVersinRequest(params);
                } else {
                    ToastUtil.getInstance().showToast("请连接网络");
                }

                break;
            case R.id.tv_account_pwd_login:
                // The two mode links set the flag and redraw the form; text typed into the hidden
                // fields is kept.
                isPasswordLogin = true;
                refreshLoginType(isPasswordLogin);
                break;
            case R.id.tv_code_login:
                isPasswordLogin = false;
                refreshLoginType(isPasswordLogin);
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getPhotoSmsCode() {
        String mEtRegisAccount = edtPhone.getText().toString();
        // The empty and format checks run only while no countdown is active; the request call
        // below is reached in either case.
        if (!isCountdown) {
            if (TextUtils.isEmpty(mEtRegisAccount)) {
                ToastUtil.getInstance().showToast("请输入手机号");
                return;
            } else if (!RegexUtil.isCellphone(mEtRegisAccount)) {
                ToastUtil.getInstance().showToast("手机号格式不正确");
                return;
            }

        }
        // A successful response starts the 60-second countdown in getGetSmsCodeView.
        presenter.getGetPhoneSmsCodeRequest(mEtRegisAccount);
    }

    @Override
    public void getLoginView(LoginBean s,HashMap params, String errorCode) {
        // String.valueOf turns a null code into "null", which matches no case, so the switch does
        // not throw on null.
        switch (String.valueOf(errorCode)) {
            case "NET_SUCCESS":
                //登录成功后恢复极光推送
                JPushInterface.onResume(this);
                JPushInterface.resumePush(this);
                //登陆单独抽离出来
                loginData(s, params);
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(s.getMessage());
                break;
            case "NET_ERROR":

                ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");

                break;
        }
    }

    /**
     * Reads every profile field from data.teacher_detail, except md5_member_id, which comes from
     * data itself. It copies them into UserManager, saves the phone, the login type and the whole
     * bean as JSON in SPUtils, then sets the push alias and moves on to MainActivity.
     */
    private void loginData(LoginBean baseBean, HashMap params) {
        UserManager mUserManager = UserManager.getInstance();
        String message = baseBean.getMessage();


        int userId = baseBean.getData().getTeacher_detail().getTeacher_id();//老师id
        int schoolType = baseBean.getData().getTeacher_detail().getSchool_type();//学校类型
        int old_id = baseBean.getData().getTeacher_detail().getOld_id();
        int school_id = baseBean.getData().getTeacher_detail().getSchool_id();//学校id
        baseBean.getData().getTeacher_detail().getIdentity_id();//身份

        String name = baseBean.getData().getTeacher_detail().getName();
        String phone = baseBean.getData().getTeacher_detail().getPhone();

        String img_url = baseBean.getData().getTeacher_detail().getImg_url();//老师头像
        String school_name = baseBean.getData().getTeacher_detail().getSchool_name();//学校名字
        // The password is taken from the request map, not from the response; doLogin puts "pwd"
        // into that map only in password mode.
        String password = MapUtils.getString(params, "pwd");
        int job_id = baseBean.getData().getTeacher_detail().getJob_id();
        int school_old_id = baseBean.getData().getTeacher_detail().getSchool_old_id();
        int app_permission = baseBean.getData().getTeacher_detail().getApp_permission();
        int class_old_id = baseBean.getData().getTeacher_detail().getClass_old_id();
        int class_id = baseBean.getData().getTeacher_detail().getClass_id();
        String class_name = baseBean.getData().getTeacher_detail().getClass_name();
        int sex = baseBean.getData().getTeacher_detail().getSex();
        String birth = baseBean.getData().getTeacher_detail().getBirth();
        String md5_member_id = baseBean.getData().getMd5_member_id();
        int member_id = baseBean.getData().getTeacher_detail().getMember_id();

        LogUtils.d("登录loginData", "-->message=" + message);
        LogUtils.d("登录loginData", "-->userId=" + userId);
        LogUtils.d("登录loginData", "-->name=" + name);
        LogUtils.d("登录loginData", "-->phone=" + phone);
        LogUtils.d("登录loginData", "-->img_url=" + img_url);
        LogUtils.d("登录loginData", "-->schoolType=" + schoolType);
        LogUtils.d("登录loginData", "-->school_id=" + school_id);

        LogUtils.d("登录loginData", "-->app_permission=" + app_permission);
        LogUtils.d("登录loginData", "-->class_old_id=" + class_old_id);
        LogUtils.d("登录loginData", "-->class_id=" + class_id);
        LogUtils.d("登录loginData", "-->member_id=" + member_id);


        mUserManager.setLogin(true);
        mUserManager.setUserId(userId);

        mUserManager.setPhone(phone);
        mUserManager.setPassword(password);
        mUserManager.setSchool_id(school_id);
        mUserManager.setUserName(name);
        mUserManager.setSchool_name(school_name);
        mUserManager.setUserHeadUrl(img_url);
        mUserManager.setSchool_type(schoolType);
        mUserManager.setOld_id(old_id);
        mUserManager.setJob_id(job_id);
        mUserManager.setSchool_old_id(school_old_id);
        mUserManager.setApp_permission(app_permission);
        mUserManager.setClass_old_id(class_old_id);
        mUserManager.setClass_id(class_id);
        mUserManager.setClass_name(class_name);
        mUserManager.setBirth(birth);
        mUserManager.setSex(sex);
        mUserManager.setMember_id(member_id);
        // 登陆成功存储手机号到本地，不存密码
        SPUtils.putString(Global.getInstance(), "phone", phone);
        // Any previously saved password entry is removed, so only the phone stays in preferences.
        SPUtils.remove(Global.getInstance(), "password");
        SPUtils.putString(Global.getInstance(), "LOGIN_TYPE", "1");
        //存储登录Bean
        SPUtils.putString(Global.getInstance(), "LoginBean", new Gson().toJson(baseBean));
        LogUtils.d("登录-本地存储SPUtils-", "-->PHONE=" + SPUtils.getString(Global.getInstance(), "phone", ""));
        LogUtils.d("登录-本地存储SPUtils-", "-->LOGIN_TYPE=" + SPUtils.getString(Global.getInstance(), "LOGIN_TYPE", ""));

        ToastUtil.getInstance().showToast(message);

        // The alias is set before intentActivity finishes this screen.
        setTagAndAlias(userId, md5_member_id);

        intentActivity();

    }

    /**
     * 设置推送
     */
    private void setTagAndAlias(int userId, String md5MemberId) {
        //设置别名
        JPushInterface.setAlias(this,
                userId, md5MemberId);//序号为userId，别名为md5会员id

    }


    /**
     * finish removes this login screen, so going back from MainActivity does not return to this
     * instance.
     */
    private void intentActivity() {

        Intent intent = new Intent(activity, MainActivity.class);
        startActivity(intent);
        Log.e("->>intentActivity", "MainActivity");
        finish();
    }

    @Override
    public void getGetSmsCodeView(GetPhoneSmsCodeBean getPhoneSmsCodeBean, String errorCode) {
        switch (String.valueOf(errorCode)) {
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("发送失败！");
                break;
            case "NET_SUCCESS":
                //获取短信验证码后开始倒计时
                isCountdown = true;
                // Only a successful send starts the countdown; errors and failures leave the
                // button usable.
                startTheard();
                ToastUtil.getInstance().showToast("验证码已发送，请注意查收");
                break;
            case "NET_FAIL":
                if (!TextUtils.isEmpty(getPhoneSmsCodeBean.getMessage())) {
                    ToastUtil.getInstance().showToast(getPhoneSmsCodeBean.getMessage());
                }
                break;
        }
    }


    /*
        获取验证码后更改按钮样式
     */
    private void startTheard() {
        // Counts down 60 seconds in one-second ticks, and the label shows the whole seconds left:
        // 45300 ms remaining displays 45秒. The button stays unclickable until onFinish restores
        // its text and clears isCountdown.
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnGetSmsCode.setText(millisUntilFinished / 1000 + "秒");
                btnGetSmsCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                btnGetSmsCode.setText("获取验证码");
                btnGetSmsCode.setClickable(true);
                isCountdown = false;

            }
        }.start();
    }

    /**
     * Builds the update dialog, loads the update-log HTML into its WebView and shows it; the
     * dialog's update button is routed to onClick.
     */
    private void showdialog() {
        dialog = new AppUpdateProgressDialog(this);
        //去掉返回键
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The first back press is consumed with a notice, so the dialog cannot be closed
                // with back; other keys fall through to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    Toast.makeText(activity, "请升级至最新版后使用", Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    return false; // 默认返回 false
                }
            }
        });
        dialog.findViewById(R.id.btn_updata).setOnClickListener(this);
        layoutUpdataMsg = dialog.findViewById(R.id.layout_updataMsg);
        layoutUpdata = dialog.findViewById(R.id.layout_updata);
        wvUpdataContent = dialog.findViewById(R.id.wv_updataContent);
        // With a null base URL, updateContent is loaded as inline HTML; it holds the update log
        // set in CheckVersionView.
        wvUpdataContent.loadDataWithBaseURL(null, updateContent, "text/html", "UTF-8", null);

        dialog.show();
    }

    @Override
    public void CheckVersionView(CheckVersionBean checkVersionBean, HashMap params, String errorCode) {
        switch (String.valueOf(errorCode)) {
            case "NET_SUCCESS":
                LogUtils.d("getClient_version()=", checkVersionBean.getData().getNewest_version_detail().getClient_version());
                LogUtils.d("Global.getInstance().getVersionName()=", Global.getInstance().versionName);
                LogUtils.d("Global.getInstance().getDeviceCode()=", Global.getInstance().getDeviceCode());
                // When the server flags an update, no login is attempted; the user is sent to the
                // update dialog instead.
                if (checkVersionBean.getData().isUpdate_flag()) {
                    // 校验写入权限
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                        // The permission request is asynchronous, and the code below continues
                        // without waiting for the user's answer.
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);

                    }

                    //版本升级
                    String APP_DETAIL_PATH = checkVersionBean.getData().getNewest_version_detail().getApp_name();
                    String APP_VERSION = checkVersionBean.getData().getNewest_version_detail().getClient_version();
                    String APP_DETAIL = checkVersionBean.getData().getNewest_version_detail().getUpdate_log();
                    updateContent = APP_DETAIL;

                    // The APK is saved in the public Downloads folder, named after the app name in
                    // the response, so an app_name of "teacher" gives teacher.apk. Any leftover
                    // file with that name is deleted first.
                    outputFile = new File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),// 文件存储路径
                            "" + APP_DETAIL_PATH + ".apk");
                    if (outputFile.exists()) {
                        outputFile.delete();
                    }
                    mProgress = 0;
                    mMaxProgress = 100;
                    apkDownloadUrl = checkVersionBean.getData().getNewest_version_detail().getDownload_url();
                    // StringUtil.getHostName derives a host part from the download URL, and both
                    // values are passed to the presenter's download call.
                    apkBaseUrl = StringUtil.getHostName(apkDownloadUrl);


                    showdialog();

                } else {
                    doLogin();
                }
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(checkVersionBean.getMessage());
                // A failed version check does not block login; both failure branches show a
                // message and then fall through to doLogin.
                doLogin();

                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请求失败，请检查网络~");

                doLogin();
                break;
        }
    }


    @Override
    public void onClick(View v) {
        //点击立即更新
        if (v.getId() == R.id.btn_updata) {
            // Hides layoutUpdata and shows layoutUpdataMsg, then starts the download with an empty
            // map; progress arrives through listener.
            layoutUpdataMsg.setVisibility(View.VISIBLE);
            layoutUpdata.setVisibility(View.GONE);
            HashMap<String, Object> map = new HashMap<String, Object>();
            LogUtils.d("立即更新", "apkBaseUrl=" + apkBaseUrl + "apkDownloadUrl=" + apkDownloadUrl + "outputFile=" + outputFile + "map=" + map);
            presenter.getVersionModel(apkBaseUrl, apkDownloadUrl, outputFile, map, listener);

        }
    }

    /**
     * Checks, in order, that the phone is not empty, that its format is valid, that the field for
     * the current mode is filled, and that the policy box is ticked. The first failure shows a
     * toast and returns without sending a request.
     */
    private void doLogin() {

        phone = edtPhone.getText().toString();
        password = edtPassword.getText().toString();
        code = edtSmsCode.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.getInstance().showToast("请输入手机号");
            return;
        }
        if (!RegexUtil.isCellphone(phone)) {
            ToastUtil.getInstance().showToast("请输入正确的手机号");
            return;
        }

        if (isPasswordLogin) {
            if (TextUtils.isEmpty(password)) {
                ToastUtil.getInstance().showToast("请输入密码");
                return;
            }
        } else {
            if (TextUtils.isEmpty(code)) {
                ToastUtil.getInstance().showToast("请输入短信验证码");
                return;
            }
        }

        if (!cb_user_policy.isChecked()) {
            ToastUtil.getInstance().showToast("请先阅读并同意用户隐私协议");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", 2);//老师对应2


        // Only one credential key is sent: "pwd" in password mode and "code" in SMS mode.
        if (isPasswordLogin) {
            map.put("pwd", password);
        } else {
            map.put("code", code);
        }
        presenter.getLoginRequest(map);
    }


    /**
     * showLoading and closeLoading are the hooks the presenter calls, and they delegate to the
     * base class's dialog helpers.
     */
    @Override
    public void showLoading() {
        startDialog();
    }

    @Override
    public void closeLoading() {
        stopDialog();
    }

    /**
     * Shows one form with its matching link container and hides the other pair, so exactly one
     * login mode is visible at a time.
     */
    private void refreshLoginType(boolean password) {
        if (password == true) {
            //表示展示帐号密码登录
            layout_password.setVisibility(View.VISIBLE);
            layout_code.setVisibility(View.GONE);
            rl_other_container1.setVisibility(View.VISIBLE);
            rl_other_container2.setVisibility(View.GONE);
        } else {
            layout_password.setVisibility(View.GONE);
            layout_code.setVisibility(View.VISIBLE);
            rl_other_container1.setVisibility(View.GONE);
            rl_other_container2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopDialog();
    }

    /*
        双击退出应用
     */
    private long mExitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // A first press at 10000 ms with mExitTime 0 gives 10000 > 2000, so the hint is shown
            // and the time is stored. A second press at 11200 ms gives 1200, which ends the
            // process 500 ms later.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtil.getInstance().showToast("再按一下退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                //退出应用
                Handler handler = new Handler();
                handler.postDelayed(() -> System.exit(0), 500);
            }
            // Back is always consumed here, whether it shows the hint or schedules the exit.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Sends the task to the background before the default back handling runs.
        moveTaskToBack(true);
        super.onBackPressed();
    }

}
