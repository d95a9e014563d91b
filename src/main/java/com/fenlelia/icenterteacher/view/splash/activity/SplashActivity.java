/*
 * Runs the launch screen: with a network it checks for an app update, restores a saved login and
 * fetches an advertisement, and without one it shows the locally stored ad image and goes to login
 * after three ticks. The presenter answers through the ISplashView callbacks with a result string
 * of NET_SUCCESS, NET_ERROR or NET_FAIL. Shared fields decide the exit: intoType picks
 * LoginActivity or MainActivity, and handler ticks once a second, calling countNum until
 * continueCount turns false. A pending update instead shows a dialog that blocks back, downloads
 * the APK with progress and opens the installer at 100 percent.
 */
package com.fenlelia.icenterteacher.view.splash.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.ADClickBean;
import com.fenlelia.icenterteacher.bean.ADMsgBean;
import com.fenlelia.icenterteacher.bean.CheckVersionBean;
import com.fenlelia.icenterteacher.bean.login.LoginBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.http.DownloadProgressListener;
import com.fenlelia.icenterteacher.http.HttpUtils;
import com.fenlelia.icenterteacher.presenter.splash.SplashPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.NetUtils;
import com.fenlelia.icenterteacher.utils.ResponseBeanUtil;
import com.fenlelia.icenterteacher.utils.SPUtils;
import com.fenlelia.icenterteacher.utils.StringUtil;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.MainActivity;
import com.fenlelia.icenterteacher.view.login.activity.LoginActivity;
import com.fenlelia.icenterteacher.view.splash.impl.ISplashView;
import com.fenlelia.icenterteacher.weight.AppUpdateProgressDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class SplashActivity extends BaseActivity<ISplashView, SplashPresenter> implements ISplashView
        , View.OnClickListener {
    /**
     * Same SplashPresenter instance that initPresenter returns, kept so callbacks, clicks and
     * onDestroy can reach it.
     */
    private SplashPresenter presenter;
    @BindView(R.id.layout_skip)
    LinearLayout layoutSkip;
    @BindView(R.id.iv_advertising)
    ImageView ivAdvertising;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    private Intent intent;
    /**
     * Exit route set by doAutoLogin, getLoginView or the offline branch; intoActivity sends the
     * exact value "Login" to LoginActivity and anything else, including the empty default, to
     * MainActivity.
     */
    private String intoType = "";
    /**
     * Stored credentials read in doAutoLogin and handed on to ResponseBeanUtil.autoLoginData.
     */
    private String sp_phone = "";
    private String sp_password = "";
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    /**
     * Push payload received under JPUSH_KEY; when non-empty it is forwarded to MainActivity under
     * the same key.
     */
    private String jpush_extra;
    private String jpushType = "";
    private String jpushDataId = "";

    @Override
    public SplashPresenter initPresenter() {
        presenter = new SplashPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    private void getIntentMessage() {
        intent = getIntent();
        if (intent != null) {
            jpush_extra = intent.getStringExtra("JPUSH_KEY");
        }
    }

    @Override
    protected void initView() {
        getIntentMessage();
        // Views are bound here, so the @BindView fields can only be used from this point on.
        ButterKnife.bind(this);
        layoutSkip.setOnClickListener(this);
        ivAdvertising.setOnClickListener(this);

        // Connectivity is checked once at start; the offline branch never asks for the version,
        // the login or the ad.
        boolean netWorkConn = HttpUtils.isNetWorkConn(Global.getInstance());

        if (netWorkConn){
            versionRequest();
            // doAutoLogin reads stored data and sets intoType right away, while the version check
            // answers later through CheckVersionView.
            doAutoLogin();
        }else {//没有网络时
            // Offline the user always goes to login: the cached ad image is shown, the label
            // counts down from 3, and the first tick is posted one second later; countNum leaves
            // on the third tick.
            intoType = "Login";
            getLocalPicture();//获取本地广告图片
            startTheard(3);
            layoutSkip.setVisibility(View.GONE);
            Message msg = handler.obtainMessage(-1);
            handler.sendMessageDelayed(msg, 1 * 1000);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     *
     * ……………………………【版本更新】………………………………
     */


    /**
     * 有网络时，应用检测更新
     */
    private void versionRequest() {
        // The version check is sent with an empty parameter map.
        HashMap<String, Object> hashMap = new HashMap<>();
        presenter.getCheckVersinRequest(hashMap);
    }

    @Override
    public void CheckVersionView(CheckVersionBean versionBean, HashMap hashMap, String result) {
        // String.valueOf turns a null result into "null", which matches no case, so a null result
        // is simply ignored rather than throwing.
        switch (String.valueOf(result)) {
            case "NET_SUCCESS":
                getCheckVersion(versionBean);
                break;
            // On error or failure the update is skipped: the ad is requested if still connected,
            // and the tick loop starts one second later either way.
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请求失败，请检查网络~");
                if (NetUtils.isConnected(activity)){
                    getAdMsgRequest();
                }
                Message msg = handler.obtainMessage(-1);
                handler.sendMessageDelayed(msg, 1 * 1000);
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(versionBean.getMessage());
                if (NetUtils.isConnected(activity)){
                    getAdMsgRequest();
                }
                Message msg2 = handler.obtainMessage(-1);
                handler.sendMessageDelayed(msg2, 1 * 1000);
                break;
        }
    }

    private void getCheckVersion(CheckVersionBean versionBean) {
        // When an update is required, neither the ad request nor the tick loop is started on this
        // path, so the update dialog is what the user sees.
        if (versionBean.getData().isUpdate_flag()) {//是否需要更新

            // Write and camera permissions are requested up front without waiting for the answer;
            // btnClickUpdata checks write permission again before downloading.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
            }
            String APK_NAME = versionBean.getData().getNewest_version_detail().getApp_name();
            String version = versionBean.getData().getNewest_version_detail().getClient_version();
            updateContent = versionBean.getData().getNewest_version_detail().getUpdate_log();

            // The APK goes to the public Downloads folder as the app name plus ".apk", e.g.
            // app_name "abc" gives Downloads/abc.apk; an existing file of that name is deleted
            // first.
            outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), APK_NAME + ".apk");
            if (outputFile.exists()) {
                outputFile.delete();
            }
            mProgress = 0; //设置当前进度为0
            mMaxProgress = 100;
            apkDownloadUrl = versionBean.getData().getNewest_version_detail().getDownload_url();
            // The presenter download call takes both the value StringUtil.getHostName derives from
            // the download URL and the full URL.
            apkBaseUrl = StringUtil.getHostName(apkDownloadUrl);
            showAppVersionUpdataDialog();
        } else {
            if (NetUtils.isConnected(activity)){
                getAdMsgRequest();
            }
            Message msg = handler.obtainMessage(-1);
            handler.sendMessageDelayed(msg, 1 * 1000);
        }
    }

    /**
     * 版本更新的提示
     */
    private AppUpdateProgressDialog dialog = null;
    private LinearLayout layoutUpdataMsg;
    private RelativeLayout layoutUpdata;
    private WebView wvUpdataContent;

    private void showAppVersionUpdataDialog() {
        dialog = new AppUpdateProgressDialog(this);
        // A first back press is consumed with a toast telling the user to upgrade; repeated back
        // events and other keys return false and get the dialog's normal handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    Toast.makeText(SplashActivity.this, "请升级至最新版后使用", Toast.LENGTH_SHORT).show();
                    return true;
                }
                return false;
            }
        });
        // The update button reuses this activity's onClick, which routes R.id.btn_updata to
        // btnClickUpdata.
        dialog.findViewById(R.id.btn_updata).setOnClickListener(this);
        layoutUpdataMsg = (LinearLayout) dialog.findViewById(R.id.layout_updataMsg);
        layoutUpdata = (RelativeLayout) dialog.findViewById(R.id.layout_updata);
        wvUpdataContent = (WebView) dialog.findViewById(R.id.wv_updataContent);
        // The update log is HTML rendered with no base URL.
        wvUpdataContent.loadDataWithBaseURL(null, updateContent, "text/html", "UTF-8", null);
        dialog.show();
    }

    /**
     * 立即更新----是否更新版本（更新-or-取消）
     */
    private void btnClickUpdata() {
        // Without write permission it only asks and returns, so the user has to press the button
        // again after granting.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
            return;
        }
        // Switches the dialog from the release notes to the progress view before the download
        // starts.
        layoutUpdataMsg.setVisibility(View.VISIBLE);
        layoutUpdata.setVisibility(View.GONE);
        HashMap<String, Object> hashMap = new HashMap<>();
        LogUtils.d("立即更新", "apkBaseUrl=" + apkBaseUrl + "apkDownloadUrl=" + apkDownloadUrl + "outputFile=" + outputFile + "map=" + hashMap);
        // The listener below receives byte counts while the file downloads.
        presenter.getVersionModel(apkBaseUrl, apkDownloadUrl, outputFile, hashMap, listener);
    }

    private int mProgress = 0;
    private int mMaxProgress;
    private File outputFile;
    private String updateContent = "";
    private String apkDownloadUrl;
    private String apkBaseUrl;
    //进度监听
    private DownloadProgressListener listener = new DownloadProgressListener() {
        @Override
        public void update(long bytesRead, long contentLength, boolean done) {

            // Percent is a whole number: 512 of 2048 bytes gives 51200 / 2048 = 25; the value is
            // posted to myHandler, whose looper is the thread that built the activity, so the
            // dialog is updated there.
            int format = (int) (bytesRead * 100 / contentLength);
            Message message = new Message();
            message.arg1 = format;
            message.what = 241;
            myHandler.sendMessage(message);

        }
    };
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 241) {
                int p = msg.arg1;//拿到传过来的数据
                dialog.setProgress(p);
                // Only an exact 100 finishes: the dialog closes, the installer opens, and the
                // splash ends without going to login or main.
                if (100 == p) {

                    dialog.dismiss();
                    ToastUtil.getInstance().showToast("下载完成");
                    if (Build.VERSION.SDK_INT >= 24) {
                        Uri uri = FileProvider.getUriForFile(Global.getInstance(), "com.fenlelia.icenterteacher" + ".fileprovider", outputFile);
                        Intent install = new Intent(Intent.ACTION_VIEW);
                        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
                        install.setDataAndType(uri, "application/vnd.android.package-archive");
                        startActivity(install);
                    } else {
                        Intent install = new Intent(Intent.ACTION_VIEW);
                        install.setDataAndType(Uri.fromFile(outputFile), "application/vnd.android.package-archive");
                        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(install);
                    }

                    SplashActivity.this.finish();

                }
            }
        }
    };


    /**
     * 自动登录
     */
    private void doAutoLogin() {
        // No request is sent here; it restores the LoginBean JSON stored at the last successful
        // login.
        sp_phone = SPUtils.getString(Global.getInstance(), "phone", "");
        sp_password = SPUtils.getString(Global.getInstance(), "password", "");
        String LoginBean = SPUtils.getString(Global.getInstance(), "LoginBean", "");//登录成功时存储的登录Bean
        // Empty stored JSON, JSON that parses to null, and malformed JSON all lead to "Login".
        if (TextUtils.isEmpty(LoginBean)) {
            intoType = "Login";
        } else {
            try {
                Gson autoLoginGson = new Gson();
                Type autoLoginType = new TypeToken<LoginBean>() {
                }.getType();
                LoginBean autoLoginBean = autoLoginGson.fromJson(LoginBean, autoLoginType);

                if (autoLoginBean != null) {
                    // Pushes the restored data and stored phone and password into storage and
                    // memory, then registers the user with JPush.
                    ResponseBeanUtil.autoLoginData(autoLoginBean, sp_phone, sp_password);//将返回的成功数据给SP和内存，内存有类管理，
                    intoType = "Main";
                    String md5_member_id = autoLoginBean.getData().getMd5_member_id();
                    // The alias is the user id as text and the single tag is md5_member_id.
                    setTagAndAlias(UserManager.getInstance().getUserId() + "", md5_member_id);

                } else {
                    intoType = "Login";
                }

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                intoType = "Login";
            }
        }
    }

    @Override
    public void getLoginView(LoginBean loginBean, HashMap hashMap, String loginInfo) {
        // Same outcome as doAutoLogin for a server login answer; NET_ERROR also shows a toast, and
        // both NET_ERROR and NET_FAIL fall back to "Login".
        switch (String.valueOf(loginInfo)) {
            case "NET_SUCCESS":
                ResponseBeanUtil.autoLoginData(loginBean, sp_phone, sp_password);
                intoType = "Main";
                String md5_member_id = loginBean.getData().getMd5_member_id();
                setTagAndAlias(UserManager.getInstance().getUserId() + "", md5_member_id);
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");
                intoType = "Login";
                break;
            case "NET_FAIL":
                intoType = "Login";
                break;
        }
    }

    /**
     * 有网络时，获取广告消息
     */
    private void getAdMsgRequest() {

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("app_type", 4);//请求参数-app类型
        presenter.getAdMessage(hashMap);
    }

    /**
     * 获取广告的数据
     *
     * @param adMsgBean
     * @param hashMap
     * @param isSuccess
     */
    ADMsgBean.DataBean.ListBean adMsgBean;
    /**
     * Sent with skip and click reports; 0 until an ad arrives.
     */
    int adId = 0;

    //广告的信息
    @Override
    public void setAdMsgBean(ADMsgBean adMsgBean, HashMap hashMap, String isSuccess) {
        // Only success is acted on; on error or failure adMsgBean stays null, so the next tick
        // leaves the splash.
        switch (String.valueOf(isSuccess)) {
            case "NET_SUCCESS":
                LogUtils.e("setAdMsgBean", "doAutoLogin");
                getAdMsgBean(adMsgBean);
                break;
            case "NET_ERROR":

                break;
            case "NET_FAIL":

                break;
        }
    }

    private void getAdMsgBean(ADMsgBean mAdMsgBean) {
        adMsgBean = mAdMsgBean.getData().getList();//将请求的到的数据，给当前的广告处理信息类

        // The ad fields are saved so adImgClick can read url and is_jump later; ints are stored as
        // strings, so is_jump 1 becomes "1".
        String img_url = adMsgBean.getImg_url();//广告图片链接地址
        String url = adMsgBean.getUrl();//广告跳转类型地址
        int is_jump = adMsgBean.getIs_jump();//广告是否跳转
        int adSecond = adMsgBean.getSecond();//广告的时间
        // initTimeCount is the tick on which countNum leaves; for example second 5 makes the fifth
        // tick, about five seconds after the first post, start the next screen.
        initTimeCount = adSecond;
        adId = adMsgBean.getId();//广告的id

        SPUtils.putString(Global.getInstance(), "img_url", img_url + "");//广告图片链接String
        SPUtils.putString(Global.getInstance(), "url", url + "");//当前跳转的url链接地址
        SPUtils.putString(Global.getInstance(), "second", adSecond + "");//由服务器动态控制广告的时间
        SPUtils.putString(Global.getInstance(), "is_jump", is_jump + "");//是否跳转下一个界面
        //int —String    0-false    1-true
        startTheard(initTimeCount);//由服务器的时间计算，控制倒计时
    }

    @Override
    public void setAdImg(Bitmap bitmap) {
        // A null image stops the loop and leaves at once; clearing handler drops any queued tick
        // so countNum cannot call intoActivity a second time.
        if (null != bitmap) {
            ivAdvertising.setImageBitmap(bitmap);
            LogUtils.d("setAdImg", "bitmap-" + bitmap);
        } else {
            continueCount = false;
            LogUtils.d("setAdImg", "bitmap-null" + bitmap);
            handler.removeCallbacksAndMessages(null);
            intoActivity();
        }
    }

    /**
     * 无网络时，获取图片
     */
    private void getLocalPicture() {
        // BitmapFactory.decodeFile returns null for a missing or unreadable path, and a null
        // bitmap just leaves the image view empty.
        String adAddress = SPUtils.getString(Global.getInstance(), "adPictureAddress", "");
        LogUtils.d("getLocalPicture", adAddress);
        Bitmap bitmap = BitmapFactory.decodeFile(adAddress);
        ivAdvertising.setImageBitmap(bitmap);
    }

    /**
     * 有网络时能拿到倒计时秒数，无网络，默认3s
     *
     * @param second
     */
    private boolean isCountdown;

    /**
     * Drives only the seconds label; leaving is decided by handler ticks in countNum. With second
     * 3 the timer runs 4000 ms and the first tick shows "3s", since the remaining time is just
     * under 4000 and integer division drops the fraction.
     */
    private void startTheard(int second) {
        isCountdown = true;
        CountDownTimer timer = new CountDownTimer((second + 1) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSecond.setText(((millisUntilFinished / 1000)) + "s");
            }

            @Override
            public void onFinish() {
                isCountdown = false;
            }
        };
        timer.start();
    }

    /**
     * 跳转广告图的时间
     */
    int timeCount = 0;//已计时的秒数
    int initTimeCount = 0;
    /**
     * The tick loop reposts itself only while this is true; every exit path clears it first.
     */
    boolean continueCount = true;

    /**
     * Runs once per tick, counting from 1, and starts the next screen when the count reaches the
     * limit for the current case.
     */
    private int countNum() {
        ivAdvertising.setVisibility(View.VISIBLE);
        layoutSkip.setVisibility(View.VISIBLE);
        timeCount++;
        // Connectivity is re-checked on every tick, so the offline rule of leaving on tick 3
        // applies whenever the device reports no connection.
        if (!NetUtils.isConnected(activity)) {//无网络时
            if (timeCount == 3) {
                layoutSkip.setVisibility(View.GONE);
                LogUtils.e("countNum---", "无网络");
                continueCount = false;
                intoActivity();
            }
        } else {//有网络的时候
            // Online, if no ad has arrived by the time a tick runs, the splash ends right away.
            if (adMsgBean == null) {//有网络，未获取到广告数据的时候，直接跳转
                continueCount = false;
                layoutSkip.setVisibility(View.GONE);
                layoutSkip.setVisibility(View.GONE);
                intoActivity();
            } else {
                if (timeCount == initTimeCount) {
                    continueCount = false;
                    intoActivity();
                }
            }
        }
        return timeCount;
    }

    /**
     * 广告点击的位置（忽略，点击）
     */
    private void clickotherSite(String operate_type) {
        // Reports the ad interaction as operate_type "ignore" or "click" together with the current
        // adId; the answer in getAdClickView is not acted on.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", adId);
        hashMap.put("operate_type", operate_type);
        presenter.getAdClickRequest(hashMap);
    }

    @Override
    public void getAdClickView(ADClickBean adClickBean, HashMap hashMap, String isClickSuccess) {
        switch (String.valueOf(isClickSuccess)) {
            case "NET_SUCCESS":

                break;
            case "NET_ERROR":

                break;
            case "NET_FAIL":

                break;
        }
    }

    /**
     * 跳转页面
     */
    private void intoActivity() {
        // jpush_extra is forwarded only on the MainActivity route; the login route drops it.
        if (intoType.equals("Login")) {
            startActivity(new Intent(activity, LoginActivity.class));
            finish();
        } else {

            if (!TextUtils.isEmpty(jpush_extra)) {
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("JPUSH_KEY", jpush_extra);
                startActivity(intent);
                finish();
            } else {
                startActivity(new Intent(activity, MainActivity.class));
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_updata://立即更新----底部提示：是——否更新
                btnClickUpdata();
                break;
            case R.id.layout_skip://跳过广告页
                skipAdViewClick();
                break;
            case R.id.iv_advertising:
                adImgClick();
                break;
            default:
                break;
        }
    }

    /**
     * 跳过广告
     */
    private void skipAdViewClick() {
        // Stops the loop and clears queued ticks before leaving, so a tick already waiting cannot
        // start the next screen again.
        clickotherSite("ignore");
        continueCount = false;
        handler.removeCallbacksAndMessages(null);
        intoActivity();
    }

    /**
     * 广告图点击
     */
    private void adImgClick() {
        // Clicks do nothing offline; online the click is always reported, but the web page opens
        // only when the saved is_jump is "1" and the saved url is non-empty.
        boolean netWorkConn = HttpUtils.isNetWorkConn(Global.getInstance());
        if (netWorkConn) {
            clickotherSite("click");
            if ("1".equals(SPUtils.getString(activity, "is_jump", ""))) {//点击的时候获取is是否跳转的值

                String adUrl = SPUtils.getString(activity, "url", "");
                if (!TextUtils.isEmpty(adUrl)) {
                    continueCount = false;//倒计时停止
                    Intent intent = new Intent(activity, ADWebH5Activity.class);
                    intent.putExtra("adWebUrl", adUrl);
                    // intoType is passed on so ADWebH5Activity opens the same next screen when the
                    // user backs out of the page.
                    intent.putExtra("intoType", intoType);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

    private Bitmap bitmap;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bitmap != null) {
            bitmap.recycle();
        }
        // Detaches the presenter and drops pending ticks so no countNum runs after the activity is
        // gone.
        presenter.detachView();
        //关闭定时器
        handler.removeCallbacksAndMessages(null);

    }


    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each tick runs countNum and then reposts itself one second later while continueCount
            // holds; the -1 tag on the message is never read.
            super.handleMessage(msg);
            countNum();//倒计时跳转页面
            if (continueCount) {//跳过不启动定时器
                Message msg1 = handler.obtainMessage(-1);
                handler.sendMessageDelayed(msg1, 1000);
            }
        }
    };


    private void setTagAndAlias(String userId, String md5_member_id) {
        Set<String> set = new HashSet<>();
        // md5_member_id is added as a tag only for a non-empty userId, which JPush then gets as
        // the alias.
        if (!TextUtils.isEmpty(userId)) {
            set.add(md5_member_id);
        }
        JPushInterface.setAliasAndTags(this, userId, set, mAliasCallback);
    }

    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            // Outcomes are only logged; the callback schedules nothing further.
            switch (code) {
                case 0:
                    Log.e("TAG", "Set tag and alias success" + "极光推送别名设置成功");
                    break;
                case 6002:
                    Log.e("TAG", "Failed to set alias and tags due to timeout. Try again after 60s.极光推送别名设置失败，60秒后重试");
                    break;
                default:
                    Log.e("TAG", "极光推送设置失败，Failed with errorCode = " + code);
            }
        }
    };


    @Override
    protected void onResume() {
        // Resumes JPush, including push delivery, every time the splash comes to the front.
        JPushInterface.onResume(this);
        JPushInterface.resumePush(this);
        super.onResume();

    }
}
