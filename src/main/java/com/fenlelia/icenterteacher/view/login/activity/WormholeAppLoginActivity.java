/*
 * Lets a signed-in user open another installed app already logged in. On confirmation it restores
 * the saved login from shared preferences and fills UserManager with it. It then posts the user's
 * profile through the presenter, and on success it starts a fixed activity in the other package,
 * passing the server's JSON reply as a string extra. If no saved login can be restored, the user
 * is sent to LoginActivity instead, and cancel simply closes the screen.
 */
package com.fenlelia.icenterteacher.view.login.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.login.LoginBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.presenter.login.WormholeAppLoginPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ResponseBeanUtil;
import com.fenlelia.icenterteacher.utils.SPUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.login.impl.IWormholeAppLoginView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * 爱幼儿园APP快捷登录页面
 */
public class WormholeAppLoginActivity extends BaseActivity<IWormholeAppLoginView, WormholeAppLoginPresenter>
        implements IWormholeAppLoginView {
    Button btn_cancel;
    Button btn_login_request;
    private WormholeAppLoginPresenter presenter;
    /**
     * Target component for launchAPP; checkPackInfo looks only at the package, not the activity
     * name.
     */
    String wormholeAppPackageName = "com.pku.chongdong";
    String wormholeAppActivityName = "com.pku.chongdong.view.login.activity.LoginActivity";
    private Intent intent;
    /**
     * The only value this class ever assigns is "Login", and intoActivity acts only on that value.
     */
    private String intoType = "";
    /**
     * Filled from preferences in doAutoLogin and reused by getLoginView when it stores a fresh
     * login result.
     */
    private String sp_phone = "";
    private String sp_password = "";

    @Override
    public WormholeAppLoginPresenter initPresenter() {
        presenter = new WormholeAppLoginPresenter(this);
        return presenter;
    }

    @Override
    protected void initView() {
        setTitleText("爱幼儿园APP快捷登录");
        setTitleBack();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_wormholeapp_login;
    }

    /**
     * 获取登录信息
     */
    private void doAutoLogin() {
        // Unset keys come back as "", which later counts as empty.
        sp_phone = (String) SPUtils.getString(Global.getInstance(), "phone", "");
        sp_password = (String) SPUtils.getString(Global.getInstance(), "password", "");

        String accountLoginBeanString = (String) SPUtils.getString(Global.getInstance(), "LoginBean", "");
        // An empty stored string, JSON that parses to null, and malformed JSON
        // (JsonSyntaxException) all lead to LoginActivity; only a non-null bean goes on to the
        // request.
        if (!TextUtils.isEmpty(accountLoginBeanString)) {
            try {
                LoginBean accountLoginBean = new Gson().fromJson(accountLoginBeanString, new TypeToken<LoginBean>() {
                }.getType());
                if (accountLoginBean != null) {
                    // Runs before doAppLogin, which builds its whole request from UserManager.
                    ResponseBeanUtil.autoLoginData(accountLoginBean, sp_phone, sp_password);
                    doAppLogin();
                } else {
                    intoType = "Login";
                    intoActivity();
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                intoType = "Login";
                intoActivity();
            }
        } else {
            intoType = "Login";
            intoActivity();
        }
    }

    private void intoActivity() {
        if (intoType.equals("Login")) {
            // Finishing right after starting the login screen removes this page from the back
            // stack.
            startActivity(new Intent(activity, LoginActivity.class));
            Log.e("->>into-intoType", intoType);
            finish();
        }
    }

    /**
     * 登录View
     */
    @Override
    public void getLoginView(LoginBean loginBean, HashMap hashMap, String api) {
        // A null code becomes "null" and, like NET_FAIL, falls through with no action here.
        switch (String.valueOf(api)) {
            case "NET_SUCCESS":
                ResponseBeanUtil.autoLoginData(loginBean, sp_phone, sp_password);
                doAppLogin();
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");
                break;
        }
    }

    @Override
    public void showLoading() {
        startDialog();
    }

    @Override
    public void closeLoading() {
        stopDialog();
    }

    /**
     * Clicks reach here through the view binding; both buttons share this method and are told
     * apart by id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login_request:
                doAutoLogin();
                break;

            case R.id.btn_cancel:
                finish();
                break;
        }
    }

    /**
     * 发起登录请求
     */
    private void doAppLogin() {
        // The raw map mixes String values with the Integer type; birthday is left out entirely
        // when empty, while userface is always sent, as "" when empty.
        HashMap map = new HashMap();
        if (!TextUtils.isEmpty(UserManager.getInstance().getBirth())) {
            map.put("birthday", UserManager.getInstance().getBirth());
        }
        if (!TextUtils.isEmpty(UserManager.getInstance().getUserHeadUrl())) {
            map.put("userface", UserManager.getInstance().getUserHeadUrl());
        } else {
            map.put("userface", "");
        }
        map.put("mobile", UserManager.getInstance().getPhone());//账号手机号

        map.put("name", UserManager.getInstance().getUserName());
        map.put("nickname", "");
        map.put("gender", UserManager.getInstance().getSex());
        map.put("brand_id", UserManager.getInstance().getSchool_type());

        map.put("school_id", UserManager.getInstance().getSchool_id());
        map.put("class_id", UserManager.getInstance().getClass_id());
        map.put("type", 202);
        presenter.getWormholeAppLoginRequest(map);
    }

    @Override
    public void getWormholeAppLoginView(JsonObject jsonObject, String api) {
        switch (String.valueOf(api)) {
            case "NET_SUCCESS":
                // finish runs even when the target app is missing, so the not-installed message
                // appears as this screen closes.
                launchAPP(wormholeAppPackageName,wormholeAppActivityName,jsonObject);
                finish();
                break;
            case "NET_ERROR":
                break;
            case "NET_FAIL":
                break;
        }

    }

    public void launchAPP(String APPPackageName, String APPActivityName, JsonObject jsonObject) {
        if (checkPackInfo(APPPackageName)) {
            ComponentName componentName = new ComponentName(APPPackageName, APPActivityName);
            Intent intent = new Intent();
            intent.setComponent(componentName);
            intent.setFlags(241);
            // The JSON reply is flattened with toString, so the receiving activity gets a string
            // to parse, not an object.
            intent.putExtra("data", jsonObject.toString());
            LogUtils.e("data..", jsonObject.toString());
            startActivity(intent);
        } else {
            ToastUtil.getInstance().showToast("没有安装" + APPPackageName);
        }
    }

    private String setData() {
        return UserManager.getInstance().getPhone();
    }

    //检测是否安装
    private boolean checkPackInfo(String packName) {
        PackageInfo packageInfo = null;
        try {
            // With flags 0 this only checks that the package exists; a missing package throws
            // NameNotFoundException, which is caught and leaves packageInfo null, so the method
            // returns false.
            packageInfo = getPackageManager().getPackageInfo(packName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }
}
