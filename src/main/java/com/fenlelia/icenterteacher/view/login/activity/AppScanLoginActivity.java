/*
 * Screen that confirms a login started by app scan. It reads a cdkeyParam string from the
 * launching Intent and parses its key=value pairs into a request map, adding the user's phone
 * under "mobile". The login button hands that map to the presenter, and the cancel button closes
 * the screen without sending anything. The answer comes back through getAppScanLoginView, which
 * shows a toast and closes the screen on success.
 */
package com.fenlelia.icenterteacher.view.login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.login.AppScanCodeLoginBean;
import com.fenlelia.icenterteacher.presenter.login.AppScanLoginPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

/**
 * 爱幼儿园App扫码登录页面
 */
public class AppScanLoginActivity extends BaseActivity<com.fenlelia.icenterteacher.view.login.impl.IAppScanLoginView, AppScanLoginPresenter> implements com.fenlelia.icenterteacher.view.login.impl.IAppScanLoginView {

    Button btn_login_request;
    Button btn_cancel;
    private Intent intent;
    private AppScanLoginPresenter presenter;
    /**
     * Request parameters built once by doParamData and sent unchanged on every login click; the
     * map stays empty when the Intent carried no cdkeyParam.
     */
    HashMap map = new HashMap();

    private String cdkeyParam = "";

    @Override
    public AppScanLoginPresenter initPresenter() {
        presenter = new AppScanLoginPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_scan_login;
    }

    @Override
    protected void initView() {
        setTitleText("爱幼儿园APP扫码登录");
        setTitleBack();
    }

    private void getIntentMessage() {

        intent = getIntent();
        // getStringExtra gives null when the extra is absent, replacing the empty default;
        // doParamData's TextUtils.isEmpty check handles both null and empty.
        cdkeyParam = intent.getStringExtra("cdkeyParam");
        LogUtils.d("【扫码登录】-接intent", "cdkeyParam=" + cdkeyParam);

    }

    @Override
    protected void initData() {
        // The extra must be read first, since doParamData works only on the cdkeyParam field.
        getIntentMessage();
        doParamData();
    }

    /**
     * 处理传递过来的参数
     * 如果获取的参数数据中含有&；把要取用的参数分割出来放在数组strArray；反之，直接把=分割出key和value。
     * 将Key和value放在Map中
     */
    private void doParamData() {
        // Example: "a=1&b=2" gives {mobile: phone, a: "1", b: "2"}. StringUtils.split drops empty
        // tokens, so "a=1&&b=2" gives the same two pairs. Each pair splits at its first "=", so
        // "k=x=y" maps k to "x=y", and a token with no "=" becomes a key with an empty value.
        if (!TextUtils.isEmpty(cdkeyParam)) {
            if (cdkeyParam.contains("&")) {
                String[] strArray = StringUtils.split(cdkeyParam, "&");
                for (int i = 0; i < strArray.length; i++) {
                    LogUtils.e("分割-strArray",strArray[i]);
                    String key = StringUtils.substringBefore(strArray[i], "=");
                    String value = StringUtils.substringAfter(strArray[i], "=");
                    // mobile is put again before each pair, so a mobile key inside cdkeyParam
                    // survives only when it is the last pair; an earlier one is overwritten.
                    map.put("mobile", UserManager.getInstance().getPhone());
                    map.put(key, value);
                }
            } else {
                String key = StringUtils.substringBefore(cdkeyParam, "=");
                String value = StringUtils.substringAfter(cdkeyParam, "=");
                map.put("mobile", UserManager.getInstance().getPhone());
                map.put(key, value);
            }
        }

    }



    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login_request:
                doAppLogin();
                break;
            case R.id.btn_cancel:
                finish();
                break;
        }
    }

    private void doAppLogin() {
        presenter.getScanLoginRequest(map);

    }

    @Override
    public void getAppScanLoginView(AppScanCodeLoginBean bean, String status) {

        // String.valueOf turns a null status into "null", which matches no case, so the switch
        // does not throw; unknown statuses are also ignored.
        switch (String.valueOf(status)) {
            case "NET_FAIL":
                String msg = bean.getMessage();
                ToastUtil.getInstance().showToast(msg);
                break;
            case "NET_SUCCESS":
                String success = bean.getMessage();
                ToastUtil.getInstance().showToast(success);
                finish();
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("数据加载失败！");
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
}
